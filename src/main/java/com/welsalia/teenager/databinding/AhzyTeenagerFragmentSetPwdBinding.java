/*
 * Gives typed access to the views of the layout for setting the teenager password: a back text
 * view, a QMUIRoundButton labelled next and a VerifyCodeEditText for the digits. The inflate
 * overloads create the tree from ahzy_teenager_fragment_set_pwd through ViewDataBinding; bind
 * wraps a view already inflated from it. AhzyTeenagerSetPwdFragment reads these fields to wire the
 * entry to the button.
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

public abstract class AhzyTeenagerFragmentSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton next;

  /**
   * The custom code field; its type here must stay the same as the class named in the layout, or
   * building the binding fails.
   */
  @NonNull
  public final com.welsalia.teenager.widget.VerifyCodeEditText verifyCode;


  protected AhzyTeenagerFragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton next, com.welsalia.teenager.widget.VerifyCodeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.verifyCode = verifyCode;
  }


  @NonNull
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyTeenagerFragmentSetPwdBinding>inflateInternal(inflater, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_set_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static AhzyTeenagerFragmentSetPwdBinding bind(@NonNull View view) {
    // The layout id here must match the one the view came from for the cast to hold.
    return (AhzyTeenagerFragmentSetPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_set_pwd);
  }
}
