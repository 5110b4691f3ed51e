/*
 * Gives typed access to the permission notice's single text view, tvNotice, which is fixed at
 * construction. inflate and bind create or attach a binding for dialog_permission_notice through
 * the default binding component.
 */
package com.welsalia.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNotice;


  /**
   * Called by the concrete binding with the view it found.
   */
  protected DialogPermissionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
  }


  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissionNoticeBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_permission_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return inflate(inflater, null, false);
  }

  /**
   * The view must carry the notice layout's tag, otherwise the mapper throws before the cast.
   */
  public static DialogPermissionNoticeBinding bind(@NonNull View view) {
    return (DialogPermissionNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_permission_notice);
  }
}
