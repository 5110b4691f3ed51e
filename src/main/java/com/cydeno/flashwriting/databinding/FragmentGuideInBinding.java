/*
 * Gives typed access to the guide layout's round button and view pager and to the page object its
 * layout expressions read. inflate builds a fresh tree from fragment_guide_in, bind wraps a tree
 * already inflated, and each overload without a component passes DataBindingUtil's default
 * component on. setPage is abstract, so storing the page belongs to a concrete subclass, and
 * getPage just returns the field.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.flashwriting.module.splash.guide.GuideInFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentGuideInBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Starts null; written by a subclass's setPage and read back unchanged by getPage.
   */
  @Bindable
  protected GuideInFragment mPage;

  /**
   * The button and pager arrive already found by a subclass and are fixed from here on.
   */
  public FragmentGuideInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnNext, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable GuideInFragment page);

  @Nullable
  public GuideInFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, also becomes the parent of
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideInBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_guide_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentGuideInBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_guide_in, null, false, component);
  }

  public static FragmentGuideInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideInBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_guide_in; the base bind result is cast to this type.
    return (FragmentGuideInBinding)bind(component, view, com.cydeno.flashwriting.R.layout.fragment_guide_in);
  }
}
