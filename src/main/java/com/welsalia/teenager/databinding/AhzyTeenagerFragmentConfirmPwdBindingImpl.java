/*
 * Concrete binding for the confirm-password screen. It only locates four views by id and has no
 * variables or expressions, so every rebind and change method does nothing.
 */
package com.welsalia.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AhzyTeenagerFragmentConfirmPwdBindingImpl extends AhzyTeenagerFragmentConfirmPwdBinding {
  /**
   * Maps each view id to a slot: back 1, confirm 2, tips 3 and verifyCode 4, matching the casts in
   * the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.welsalia.teenager.R.id.back, 1);
    sViewsWithIds.put(com.welsalia.teenager.R.id.confirm, 2);
    sViewsWithIds.put(com.welsalia.teenager.R.id.tips, 3);
    sViewsWithIds.put(com.welsalia.teenager.R.id.verifyCode, 4);
  }

  public AhzyTeenagerFragmentConfirmPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has size 5 so that the highest slot, 4, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AhzyTeenagerFragmentConfirmPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (com.welsalia.teenager.widget.VerifyCodeEditText) bindings[4]);
    setRootTag(root);
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // No variable is handled, so every id returns false.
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
