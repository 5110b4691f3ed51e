/*
 * Implementation for dialog_tip. The constructor maps the OK button and both edit texts from the
 * root by id into slots 1 to 3 and hands them to the base class. The layout has no variables and
 * no observed fields, so every binding callback is a no-op and nothing is ever pending.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTipBindingImpl extends DialogTipBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.btnOk, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etName, 2);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etNum, 3);
  }

  public DialogTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. None exist, so onFieldChange has nothing to
    // handle and answers false.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]);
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
