/*
 * Gives typed access to the views of the teenager-mode opened layout: two text views and a
 * QMUIRoundButton for closing the mode. The inflate overloads create the tree from
 * ahzy_teenager_fragment_opened through ViewDataBinding, and bind wraps a view already inflated
 * from that layout. The fields are final and filled once in the constructor, so every caller sees
 * the same view objects for the life of the binding.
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

public abstract class AhzyTeenagerFragmentOpenedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  /**
   * Typed as QMUIRoundButton rather than TextView, so callers get the round button's own setters
   * without a cast.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton closeTeenagerMode;

  @NonNull
  public final android.widget.TextView modifyPwd;


  protected AhzyTeenagerFragmentOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton closeTeenagerMode, android.widget.TextView modifyPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeTeenagerMode = closeTeenagerMode;
    this.modifyPwd = modifyPwd;
  }


  @NonNull
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyTeenagerFragmentOpenedBinding>inflateInternal(inflater, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_opened, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static AhzyTeenagerFragmentOpenedBinding bind(@NonNull View view) {
    // The cast relies on the layout id passed here matching the layout the view was inflated from.
    return (AhzyTeenagerFragmentOpenedBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_opened);
  }
}
