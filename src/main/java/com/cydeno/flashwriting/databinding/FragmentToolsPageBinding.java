/*
 * Declares the tools page binding, which has no view fields of its own, only two bindable
 * variables: the page that receives clicks and a view model of the shared base type.
 * FragmentToolsPageBindingImpl implements both setters by setting a dirty bit and requesting a
 * rebind, and the getters return the stored values. Creation follows the usual inflate and bind
 * overloads on fragment_tools_page, with DataBindingUtil's default component when none is given.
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

import com.cydeno.flashwriting.module.base.MYBaseViewModel;
import com.cydeno.flashwriting.module.tools.ToolsPageFragment;

public abstract class FragmentToolsPageBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time an image is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected ToolsPageFragment mPage;

  /**
   * Typed as MYBaseViewModel; the subclass reads its isMember field to pass a flag to the fourth
   * image's visibility adapter.
   */
  @Bindable
  protected MYBaseViewModel mViewModel;

  /**
   * No views are passed up, since every view the layout binds is kept private in the subclass.
   */
  public FragmentToolsPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ToolsPageFragment page);

  @Nullable
  public ToolsPageFragment getPage() {
    return mPage;
  }

  /**
   * Implemented by the subclass, which sets dirty flag 1 so that visibility is recomputed.
   */
  public abstract void setViewModel(@Nullable MYBaseViewModel viewModel);

  @Nullable
  public MYBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the new tree.
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_tools_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_tools_page, null, false, component);
  }

  public static FragmentToolsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_tools_page.
    return (FragmentToolsPageBinding)bind(component, view, com.cydeno.flashwriting.R.layout.fragment_tools_page);
  }
}
