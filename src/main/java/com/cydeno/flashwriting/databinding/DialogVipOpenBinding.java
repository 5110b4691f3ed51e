/*
 * Typed base binding for the dialog_vip_open layout. It exposes the pay button, the hour, minute
 * and second texts, the close icon, the agreement row and the amount text, plus one bindable
 * variable, goodInfo. The implementation subclass supplies setGoodInfo, which stores into
 * mGoodInfo. getGoodInfo reads that field back, so it is null until set. Instances come from
 * inflate for a fresh layout or from bind for a view already inflated, both through the default
 * binding component.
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
import com.welsalia.common.data.bean.GoodInfo;

public abstract class DialogVipOpenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPay;

  @NonNull
  public final android.widget.TextView hour;

  @NonNull
  public final android.widget.ImageView icClose;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.TextView minute;

  @NonNull
  public final android.widget.TextView second;

  @NonNull
  public final android.widget.TextView tvMoney;

  @Bindable
  protected GoodInfo mGoodInfo;

  protected DialogVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPay, android.widget.TextView hour, android.widget.ImageView icClose, android.widget.LinearLayout llAgree, android.widget.TextView minute, android.widget.TextView second, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.hour = hour;
    this.icClose = icClose;
    this.llAgree = llAgree;
    this.minute = minute;
    this.second = second;
    this.tvMoney = tvMoney;
  }

  /**
   * Abstract because the implementation subclass decides how a new value reaches the views.
   */
  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipOpenBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_vip_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVipOpenBinding bind(@NonNull View view) {
    return (DialogVipOpenBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_vip_open);
  }
}
