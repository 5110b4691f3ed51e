/*
 * Declares the views and variables of the huifu_alipay_dialog layout: its two buttons and two
 * bindable click listeners. The static `inflate` and `bind` methods create an instance through
 * ViewDataBinding with the default component. The subclass HuifuAlipayDialogBindingImpl stores
 * each listener and applies it to its button on the next binding pass.
 */
package com.welsalia.huifualipay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HuifuAlipayDialogBinding extends ViewDataBinding {
  /**
   * Both buttons are found when the binding is built and never change afterwards.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Written only by the subclass setters; the getters below just read them.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancel;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  /**
   * `_localFieldCount` is the number of observed fields; the subclass passes 0.
   */
  protected HuifuAlipayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

  @Nullable
  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this library's layout under `root`, attaching to it only when `attachToRoot` is
    // true.
    return ViewDataBinding.<HuifuAlipayDialogBinding>inflateInternal(inflater, com.welsalia.huifualipay.R.layout.huifu_alipay_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * `view` must be the root of a huifu_alipay_dialog layout; the cast assumes the lookup yields
   * this type.
   */
  public static HuifuAlipayDialogBinding bind(@NonNull View view) {
    return (HuifuAlipayDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.huifualipay.R.layout.huifu_alipay_dialog);
  }
}
