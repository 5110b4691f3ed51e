/*
 * Binding type for the dialog_line_list_layout layout, holding a close icon and a list. It
 * declares no data variables, so it serves only to find the two views.
 * DialogLineListLayoutBindingImpl fills in the views; inflate and bind go through the default
 * component.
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

public abstract class DialogLineListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  /**
   * Both views come from the subclass after it has looked them up.
   */
  protected DialogLineListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static DialogLineListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the tree to root when root is non-null.
    return ViewDataBinding.<DialogLineListLayoutBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_line_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLineListLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_line_list_layout layout; the mapper checks its tag.
    return (DialogLineListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_line_list_layout);
  }
}
