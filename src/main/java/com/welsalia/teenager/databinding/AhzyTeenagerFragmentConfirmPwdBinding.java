/*
 * Gives typed access to the confirm-password screen's back, confirm, tips and verifyCode views,
 * which are set once in the constructor. inflate and bind create or attach a binding for
 * ahzy_teenager_fragment_confirm_pwd using the default binding component.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AhzyTeenagerFragmentConfirmPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirm;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final com.welsalia.teenager.widget.VerifyCodeEditText verifyCode;


  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observed values it tracks.
   */
  protected AhzyTeenagerFragmentConfirmPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirm, android.widget.TextView tips, com.welsalia.teenager.widget.VerifyCodeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.tips = tips;
    this.verifyCode = verifyCode;
  }


  @NonNull
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyTeenagerFragmentConfirmPwdBinding>inflateInternal(inflater, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_confirm_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must carry this layout's tag, otherwise the teenager mapper throws; the result is
   * cast to this type.
   */
  public static AhzyTeenagerFragmentConfirmPwdBinding bind(@NonNull View view) {
    return (AhzyTeenagerFragmentConfirmPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_confirm_pwd);
  }
}
