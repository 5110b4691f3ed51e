/*
 * Binding type for the dialog_home_vip layout. It exposes btnPay, icClose, radioGroupPay, rbAlipay
 * and rbWechat, and holds one GoodInfo variable set through setGoodInfo. A subclass implements
 * that setter. inflate and bind create the binding, or attach it to an existing tree, through the
 * default component.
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

public abstract class DialogHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnPay;

  @NonNull
  public final android.widget.ImageView icClose;

  @NonNull
  public final android.widget.RadioGroup radioGroupPay;

  @NonNull
  public final android.widget.RadioButton rbAlipay;

  @NonNull
  public final android.widget.RadioButton rbWechat;

  /**
   * getGoodInfo returns this value; the subclass setter stores it.
   */
  @Bindable
  protected GoodInfo mGoodInfo;

  /**
   * The subclass passes the views in after it finds them in the tree.
   */
  protected DialogHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnPay, android.widget.ImageView icClose, android.widget.RadioGroup radioGroupPay, android.widget.RadioButton rbAlipay, android.widget.RadioButton rbWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.icClose = icClose;
    this.radioGroupPay = radioGroupPay;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
  }

  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_home_vip; attachToRoot adds the tree to root when root is non-null.
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_home_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  public static DialogHomeVipBinding bind(@NonNull View view) {
    // The view must come from dialog_home_vip; the mapper checks its tag.
    return (DialogHomeVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_home_vip);
  }
}
