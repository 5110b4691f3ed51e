/*
 * Builds the locked-layout binding from an inflated root. The public constructor walks the tree
 * once with mapBindings, which fills one array slot per id listed in sViewsWithIds. The private
 * constructor then casts those slots into the base fields. The layout declares no variables or
 * observables, so the update methods do nothing and report no change.
 */
package com.welsalia.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AhzyTeenagerFragmentLockedBindingImpl extends AhzyTeenagerFragmentLockedBinding {
  /**
   * Each id maps to a slot in the bindings array: closeTeenagerMode to 1 and exitApp to 2. The
   * size 3 passed to mapBindings must stay above the largest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.welsalia.teenager.R.id.closeTeenagerMode, 1);
    sViewsWithIds.put(com.welsalia.teenager.R.id.exitApp, 2);
  }

  public AhzyTeenagerFragmentLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AhzyTeenagerFragmentLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked for this layout.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]);
    // Tags the root with this binding, so a later lookup of the binding on the same view finds
    // this object instead of mapping the tree again.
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
