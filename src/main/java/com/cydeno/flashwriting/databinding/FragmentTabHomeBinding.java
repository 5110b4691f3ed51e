/*
 * Exposes the tab home layout's tab host and its two frame layouts. Unlike its siblings it
 * declares no bindable variable, so it has no setter or getter. Inflate and bind follow the same
 * pattern, with every overload lacking a component forwarding to DataBindingUtil's default one.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * Found through the app's own tabContent id, slot 1 in FragmentTabHomeBindingImpl.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * Found through the platform id android.R.id.tabcontent, slot 3 in FragmentTabHomeBindingImpl,
   * so it is a different view from tabContent despite the near-identical name.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Arguments follow field order, not slot order: the subclass passes slots 1, 3 and 2 in this
   * sequence.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the returned root view detached.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_tab_home.
    return (FragmentTabHomeBinding)bind(component, view, com.cydeno.flashwriting.R.layout.fragment_tab_home);
  }
}
