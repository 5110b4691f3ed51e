/*
 * Concrete email-screen binding. The constructor finds ten views by id once. setPage then hooks
 * the page's handlers to tvNumber and btnStart straight away. No variable drives the text inputs;
 * only clicks are bound.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class ActivityEmailBindingImpl extends ActivityEmailBinding {
  /**
   * Maps a view id to its slot in the 11-slot array that mapBindings fills; slots 1 to 10 go to
   * the constructor in the same order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.btnStart, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etContent, 2);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etReceiverAddress, 3);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etReceiverCom, 4);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etReceiverName, 5);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etSendAddress, 6);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etSendCom, 7);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etSendName, 8);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etTitle, 9);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvNumber, 10);
  }

  public ActivityEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root's tree once, collecting the views whose ids appear in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view with that id has that type; a mismatch in the layout throws here.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.TextView) bindings[10]);
    // Tags the root, so the view can later lead back to this binding.
    setRootTag(root);
  }

  @Override
  public void setPage(@Nullable com.cydeno.flashwriting.module.ai.EmailActivity page) {
    this.mPage = page;
    // The length row opens the picker; the start button builds the prompt.
    com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt.setOnClick(tvNumber, page == null ? null : page::onClickTextLine);
    com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt.setOnClick(btnStart, page == null ? null : page::startAi);
    notifyPropertyChanged(BR.page);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // page is the only id handled, and every other id returns false. A value that is not an
    // EmailActivity throws ClassCastException.
    if (BR.page == variableId) {
      setPage((com.cydeno.flashwriting.module.ai.EmailActivity) variable);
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
