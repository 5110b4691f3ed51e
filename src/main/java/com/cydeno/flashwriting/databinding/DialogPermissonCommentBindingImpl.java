/*
 * Binds a three-text dialog layout. mapBindings finds the cancel, confirm and description views by
 * id and hands them to the base class. The one variable, onClickGotoComment, is a click listener
 * that goes on the confirm view as soon as it is set. Nothing waits for executeBindings, which
 * does nothing, and hasPendingBindings always answers false.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class DialogPermissonCommentBindingImpl extends DialogPermissonCommentBinding {
  /**
   * Maps view ids to slots of the bindings array. Slot 0 is the root, so the three views take
   * slots 1 to 3 and mapBindings is asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvCancel, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvConfirm, 2);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvDesc, 3);
  }

  public DialogPermissonCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogPermissonCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]);
    setRootTag(root);
  }

  @Override
  public void setOnClickGotoComment(@Nullable android.view.View.OnClickListener onClickGotoComment) {
    this.mOnClickGotoComment = onClickGotoComment;
    // the layout binds the confirm button's click to this variable
    com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt.setOnClick(tvConfirm, onClickGotoComment);
    notifyPropertyChanged(BR.onClickGotoComment);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false, which tells the caller the layout has no such
    // variable.
    if (BR.onClickGotoComment == variableId) {
      setOnClickGotoComment((android.view.View.OnClickListener) variable);
      return true;
    }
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
