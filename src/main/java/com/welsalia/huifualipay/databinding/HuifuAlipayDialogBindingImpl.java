/*
 * Binds the dialog's two click listeners to its buttons. Each setter stores its listener, sets a
 * dirty bit (0x1 for cancel, 0x2 for confirm) and requests a rebind. `executeBindings` then
 * applies only the listeners whose bits are set. All access to the bits is synchronized on the
 * binding.
 */
package com.welsalia.huifualipay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class HuifuAlipayDialogBindingImpl extends HuifuAlipayDialogBinding {
  /**
   * Maps each button id to its slot in the array filled by mapBindings: btnCancel to 1, btnConfirm
   * to 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.welsalia.huifualipay.R.id.btnCancel, 1);
    sViewsWithIds.put(com.welsalia.huifualipay.R.id.btnConfirm, 2);
  }

  /**
   * All bits start set, and the constructor's `invalidateAll` then narrows them to 0x3.
   */
  private long mDirtyFlags = -1;

  public HuifuAlipayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Searches the root for the ids above and fills an array of three slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HuifuAlipayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 hold the two buttons, matching the map above.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    setRootTag(root);
    // Marks both listeners dirty so the first pass sets both, even if they are still null.
    invalidateAll();
  }

  /**
   * Returns true for the two known variable ids and false for any other, leaving that variable
   * unset.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClickCancel == variableId) {
      setOnClickCancel((View.OnClickListener) variable);
    } else if (BR.onClickConfirm == variableId) {
      setOnClickConfirm((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOnClickCancel(@Nullable View.OnClickListener onClickCancel) {
    // The listener is stored before its bit is set, so a pass that sees the bit also sees the new
    // listener.
    mOnClickCancel = onClickCancel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told of the change first; the actual view update waits for the scheduled pass.
    notifyPropertyChanged(BR.onClickCancel);
    super.requestRebind();
  }

  @Override
  public void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm) {
    mOnClickConfirm = onClickConfirm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickConfirm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 marks both listeners for the next pass.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes the bits and clears them in one locked step; a setter that runs during the pass sets
    // its bit again for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After only `setOnClickConfirm`, the bits are 0x2, so only btnConfirm is touched.
    if ((dirtyFlags & 0x1L) != 0) {
      btnCancel.setOnClickListener(mOnClickCancel);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      btnConfirm.setOnClickListener(mOnClickConfirm);
    }
  }
}
