/*
 * Concrete notice binding. It only finds tvNotice by id and has no variables or expressions, so
 * setVariable, rebinding and change handling all do nothing.
 */
package com.welsalia.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPermissionNoticeBindingImpl extends DialogPermissionNoticeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvNotice goes to slot 1 of the array that mapBindings fills.
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvNotice, 1);
  }

  public DialogPermissionNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has size 2 so that slot 1 fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DialogPermissionNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]);
    // Links this binding to its root view so it can be looked up from that view.
    setRootTag(root);
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
