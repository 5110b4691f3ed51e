/*
 * Binds the home page layout, exposing its list and the tvJb text view, and carries two bindable
 * variables: the page and its view model. Both are written through abstract setters that a
 * concrete subclass implements, and the getters return whatever was stored, null before that.
 * Instances come from inflate, which builds fragment_home_page, or from bind, which wraps an
 * existing tree. Overloads without a component use DataBindingUtil's default one.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.flashwriting.module.home.HomePageFragment;
import com.cydeno.flashwriting.module.home.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJb;

  /**
   * Protected so the subclass's setPage can write it; starts null.
   */
  @Bindable
  protected HomePageFragment mPage;

  /**
   * Held apart from the page, so either variable can be replaced without touching the other;
   * starts null.
   */
  @Bindable
  protected HomePageViewModel mViewModel;

  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvJb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvJb = tvJb;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  /**
   * Abstract like setPage, so the work of storing the model and refreshing the layout lies in the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, becomes the parent of the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment leave the returned root view detached.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the result is cast to this type, so the view should come
    // from fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, com.cydeno.flashwriting.R.layout.fragment_home_page);
  }
}
