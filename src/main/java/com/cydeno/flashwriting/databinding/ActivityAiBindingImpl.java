/*
 * Concrete chat-screen binding. The constructor finds the views once by id. Each setter applies
 * its variable to the views at once and then reports the change, so nothing waits for a later
 * binding pass. setVariable routes the generic id-based path to the same setters.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class ActivityAiBindingImpl extends ActivityAiBinding {
  /**
   * Maps a view id to its slot in the array that mapBindings fills. The array has 3 slots, and
   * slots 1 and 2 are read below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.recyclerView, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvTitle, 2);
  }

  public ActivityAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[2]);
    // Tags the root with this binding, so a later lookup from the view finds it.
    setRootTag(root);
  }

  @Override
  public void setPage(@Nullable com.cydeno.flashwriting.module.ai.AiActivity page) {
    this.mPage = page;
    notifyPropertyChanged(BR.page);
  }

  @Override
  public void setVm(@Nullable com.cydeno.flashwriting.module.ai.viewModel.AiVm vm) {
    this.mVm = vm;
    // A null view model clears the title.
    tvTitle.setText(vm != null ? vm.getTitle() : null);
    notifyPropertyChanged(BR.vm);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value of the wrong type for page or vm throws ClassCastException; any other id returns
    // false.
    if (BR.page == variableId) {
      setPage((com.cydeno.flashwriting.module.ai.AiActivity) variable);
      return true;
    }
    if (BR.vm == variableId) {
      setVm((com.cydeno.flashwriting.module.ai.viewModel.AiVm) variable);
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
