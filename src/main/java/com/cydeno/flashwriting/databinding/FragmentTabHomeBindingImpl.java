/*
 * Concrete tab home binding. The public constructor asks mapBindings for four slots, using
 * sViewsWithIds to find three views by id, and the private constructor hands them to the base
 * class and keeps the root frame layout. With no variables, the dirty flags only ever record the
 * full invalidation, and executeBindings just reads and clears them.
 */
package com.cydeno.flashwriting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tabContent, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tabhost, 2);
    sViewsWithIds.put(android.R.id.tabcontent, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids from sViewsWithIds at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[3]
      , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[2]
      );
    // The root is cast to a FrameLayout, and its tag is cleared once mapping is done.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so any nonzero value means a rebind is pending.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the writers use, so a concurrent invalidateAll is seen
      // consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset together under the lock, so an invalidation that arrives afterwards opens a
      // new pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
