/*
 * Declares the views and variables of the huifu_pay_dialog layout: the cancel and confirm buttons
 * plus a bindable click listener for each. The static `inflate` and `bind` methods build the
 * binding through ViewDataBinding with the default component. The subclass
 * HuifuPayDialogBindingImpl stores each listener and attaches it to its button on the next binding
 * pass.
 */
package com.welsalia.huifuwepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HuifuPayDialogBinding extends ViewDataBinding {
  /**
   * Both button fields are set once in the constructor and are final.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Read by the getters and written only by the subclass setters.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancel;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  /**
   * The subclass passes 0 for `_localFieldCount` because it observes no fields.
   */
  protected HuifuPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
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
  public static HuifuPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this library's layout into `root`, attaching only when `attachToRoot` is true.
    return ViewDataBinding.<HuifuPayDialogBinding>inflateInternal(inflater, com.welsalia.huifuwepay.R.layout.huifu_pay_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HuifuPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of a huifu_pay_dialog layout and casts the result.
   */
  public static HuifuPayDialogBinding bind(@NonNull View view) {
    return (HuifuPayDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.huifuwepay.R.layout.huifu_pay_dialog);
  }
}
