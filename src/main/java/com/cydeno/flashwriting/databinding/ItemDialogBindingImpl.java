/*
 * Binds one row of a list dialog, whose root is the title text itself, taken from slot 0. A new
 * viewModel or a change in its selectStatus sets a bit and requests a rebind. executeBindings
 * clears the bits under the lock and redraws.
 */
package com.cydeno.flashwriting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.data.bean.DialogBean;

/**
 * Shows the row's title, highlighted while the row is the picked one (its selectStatus).
 */
public class ItemDialogBindingImpl extends ItemDialogBinding {
  /** 1 selectStatus changed, 2 viewModel changed, 4 everything. */
  private long mDirtyFlags = 4L;

  public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id map, so the root view is the only view bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed field, slot 0, used for selectStatus.
    super(bindingComponent, root, 1, (TextView) bindings[0]);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable DialogBean viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.cydeno.flashwriting.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.cydeno.flashwriting.BR.viewModel == variableId) {
      setViewModel((DialogBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogBean viewModel = mViewModel;
    ObservableBoolean selected = viewModel != null ? viewModel.getSelectStatus() : null;
    // 6 is 2+4, so a new row or a full refresh re-observes selectStatus and resets the title. A
    // selection change alone skips this step.
    if ((dirtyFlags & 6L) != 0) {
      updateRegistration(0, selected);
      tvTitle.setText(viewModel != null ? viewModel.getTitle() : null);
    }
    // Runs on every rebind, whatever the bits. A null row or a null selectStatus counts as not
    // selected.
    boolean isSelected = selected != null && selected.get();
    tvTitle.setSelected(isSelected);
    // The selected state drives both setSelected, for state-based drawables, and one of two fixed
    // text colors.
    tvTitle.setTextColor(isSelected ? 0xFF3D7BFF : 0xFF222222);
  }
}
