/*
 * Typed base binding for the dialog_tip layout, holding its OK button and two edit texts as final
 * fields. The static inflate and bind methods go through the default data-binding component. That
 * component builds the implementation class, which passes the found views into the protected
 * constructor. The layout declares no variables.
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

public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etNum;


  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOk, android.widget.EditText etName, android.widget.EditText etNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etName = etName;
    this.etNum = etNum;
  }


  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must put the returned root into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return (DialogTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_tip);
  }
}
