/*
 * Typed base binding for the dialog_tip_layout layout, whose only exposed view is the close image.
 * Callers get an instance through inflate, which inflates the layout, or through bind, which wraps
 * a view already inflated from it. Both use the default binding component.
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

public abstract class DialogTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;


  protected DialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }


  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTipLayoutBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_tip_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTipLayoutBinding bind(@NonNull View view) {
    // Passing the layout id tells the binding library which implementation class to build for the
    // view, which is what makes the cast hold.
    return (DialogTipLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_tip_layout);
  }
}
