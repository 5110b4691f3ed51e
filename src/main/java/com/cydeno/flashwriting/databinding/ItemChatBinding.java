/*
 * Binds chat message rows of several layouts through one class. The root is passed straight to the
 * constructor, and tvContent is looked up by id. Setting message or onClickItem, or a change in
 * the message's observable text, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and redoes only the parts whose bits are set.
 */
package com.cydeno.flashwriting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt;
import com.cydeno.flashwriting.BR;
import com.cydeno.flashwriting.R;
import com.cydeno.flashwriting.data.bean.AiIBean;

/**
 * The binding of the chat items item_ai, item_ai_loading, item_user, item_aiz and item_aiz_send:
 * the variable message is shown in tvContent (its recoverContent, followed while it streams in),
 * and the variable onClickItem is the click listener of the item's buttons that the layout has.
 */
public class ItemChatBinding extends ViewDataBinding {
  /**
   * Buttons that may exist in any of the layouts. Each one is searched for on every click rebind
   * and skipped if the layout lacks it.
   */
  private static final int[] CLICK_IDS = {
    R.id.religious, R.id.humanistic, R.id.abstracts, R.id.generate, R.id.copy_button,
    R.id.tv_regenerate, R.id.tv_copy
  };

  @NonNull
  public final TextView tvContent;

  private AiIBean mMessage;
  private View.OnClickListener mOnClickItem;

  /** 1 text changed, 2 message changed, 4 onClickItem changed, 8 everything. */
  private long mDirtyFlags = 8L;

  public ItemChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, slot 0, which is the message's recoverContent.
    super(bindingComponent, root, 1);
    tvContent = root.findViewById(R.id.tvContent);
    setRootTag(root);
    invalidateAll();
  }

  public void setMessage(@Nullable AiIBean message) {
    mMessage = message;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  public void setOnClickItem(@Nullable View.OnClickListener onClickItem) {
    mOnClickItem = onClickItem;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.onClickItem);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.message == variableId) {
      setMessage((AiIBean) variable);
      return true;
    }
    if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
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
    AiIBean message = mMessage;
    ObservableField<String> text = message != null ? message.getRecoverContent() : null;
    // 10 is 2+8, so a new message or a full refresh moves the observer to the new message's text.
    // A null message removes the observer.
    if ((dirtyFlags & 10L) != 0) {
      updateRegistration(0, text);
    }
    // 11 adds bit 1, so text streamed into the observed field also rewrites the view. For example,
    // flags 1 gives 1 & 11 = 1, and only this step runs.
    if ((dirtyFlags & 11L) != 0) {
      tvContent.setText(text != null ? text.get() : null);
    }
    // 12 is 4+8, so only a new listener or a full refresh walks the ids. A null listener is passed
    // on as it is.
    if ((dirtyFlags & 12L) != 0) {
      View root = getRoot();
      for (int id : CLICK_IDS) {
        View view = root.findViewById(id);
        if (view != null) {
          ViewBindingAdaptersKt.setOnClick(view, mOnClickItem);
        }
      }
    }
  }
}
