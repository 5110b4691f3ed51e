/*
 * Concrete binding for the line-list dialog. The constructor finds the close icon and the list by
 * id. Since the layout declares no variables, the remaining hooks do nothing.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLineListLayoutBindingImpl extends DialogLineListLayoutBinding {
  /**
   * Maps a view id to its slot in a 3-slot array; slots 1 and 2 feed the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.ivClose, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.recyclerView, 2);
  }

  public DialogLineListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogLineListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    // Tags the root, so the view can lead back to this binding.
    setRootTag(root);
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // No variable exists here, so every id is refused with false.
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
