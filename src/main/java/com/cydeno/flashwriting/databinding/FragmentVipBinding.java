/*
 * Typed base binding for the fragment_vip layout. A DanMuView, the price RecyclerView, the
 * protocol and recheck texts and the pay RadioGroup are exposed as final fields for code to wire
 * up. Two variables, page and viewModel, are held in @Bindable fields. The subclass implements the
 * setters, and the getters return the fields, which are null until set. inflate creates the layout
 * through the default component, and bind wraps an existing view of it.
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

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.flashwriting.widget.DanMuView dv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView priceRecyclerView;

  @NonNull
  public final android.widget.TextView protocol;

  @NonNull
  public final android.widget.RadioGroup radioGroupPay;

  @NonNull
  public final android.widget.TextView reCheckVip;

  /**
   * Stored for the layout. The implementation only saves it and sends a change notice; it updates
   * no view.
   */
  @Bindable
  protected com.cydeno.flashwriting.module.mine.vip.VipFragment mPage;

  @Bindable
  protected com.cydeno.flashwriting.module.mine.vip.VipViewModel mViewModel;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.flashwriting.widget.DanMuView dv, androidx.recyclerview.widget.RecyclerView priceRecyclerView, android.widget.TextView protocol, android.widget.RadioGroup radioGroupPay, android.widget.TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dv = dv;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.radioGroupPay = radioGroupPay;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable com.cydeno.flashwriting.module.mine.vip.VipFragment page);

  @Nullable
  public com.cydeno.flashwriting.module.mine.vip.VipFragment getPage() {
    return mPage;
  }

  /**
   * Abstract so the implementation owns how the value is stored and announced.
   */
  public abstract void setViewModel(@Nullable com.cydeno.flashwriting.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.cydeno.flashwriting.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Casts the generic result, which holds because bind is given the fragment_vip layout id.
    return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.fragment_vip);
  }
}
