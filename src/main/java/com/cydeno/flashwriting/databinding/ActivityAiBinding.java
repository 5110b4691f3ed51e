/*
 * Base type of the chat screen's binding. It exposes the list and title views and holds the
 * AiActivity and AiVm variables, while ActivityAiBindingImpl supplies the setters. Callers get a
 * binding through inflate for a new view tree, or through bind for one already inflated from
 * activity_ai.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.cydeno.flashwriting.module.ai.AiActivity mPage;

  @Bindable
  protected com.cydeno.flashwriting.module.ai.viewModel.AiVm mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * found by the subclass.
   */
  protected ActivityAiBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable com.cydeno.flashwriting.module.ai.AiActivity page);

  @Nullable
  public com.cydeno.flashwriting.module.ai.AiActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable com.cydeno.flashwriting.module.ai.viewModel.AiVm vm);

  @Nullable
  public com.cydeno.flashwriting.module.ai.viewModel.AiVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, so the mapper picks the concrete binding class
    // for activity_ai.
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.activity_ai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and the root is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAiBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_ai layout; the mapper checks this against
    // its tag.
    return (ActivityAiBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.activity_ai);
  }
}
