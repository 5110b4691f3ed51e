/*
 * Gives typed access to the shared password-input screen's back, confirm, tips, title and
 * verifyCode views, which are set once in the constructor. inflate and bind create or attach a
 * binding for ahzy_teenager_fragment_input_pwd_common through the default binding component.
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

public abstract class AhzyTeenagerFragmentInputPwdCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirm;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.welsalia.teenager.widget.VerifyCodeEditText verifyCode;


  /**
   * Called by the concrete binding with the views it found, in slot order; compared with the
   * confirm screen's binding, this one adds only the title view.
   */
  protected AhzyTeenagerFragmentInputPwdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirm, android.widget.TextView tips, android.widget.TextView title, com.welsalia.teenager.widget.VerifyCodeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.tips = tips;
    this.title = title;
    this.verifyCode = verifyCode;
  }


  @NonNull
  public static AhzyTeenagerFragmentInputPwdCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide where the inflated view goes, while the layout id fixes which
    // concrete binding the mapper builds.
    return ViewDataBinding.<AhzyTeenagerFragmentInputPwdCommonBinding>inflateInternal(inflater, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_input_pwd_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentInputPwdCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * A view without this layout's tag makes the teenager mapper throw before the cast.
   */
  public static AhzyTeenagerFragmentInputPwdCommonBinding bind(@NonNull View view) {
    return (AhzyTeenagerFragmentInputPwdCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_input_pwd_common);
  }
}
