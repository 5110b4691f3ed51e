/*
 * Holds typed references to the complaint layout's text field and two lists, plus the page object
 * its layout expressions read. An instance comes from an inflate overload, which builds a new tree
 * from fragment_complaint, or from bind, which wraps a tree already inflated. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component.
 * Storing the page is left to a concrete subclass through the abstract setPage, while getPage only
 * reads the field back.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.flashwriting.module.home.ComplaintFragment;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected and bindable so a subclass's setPage can write it and change notifications can name
   * it; it starts null, so getPage returns null until a page is stored.
   */
  @Bindable
  protected ComplaintFragment mPage;

  /**
   * Receives views that a subclass has already located in the layout; they land in public final
   * fields, so they cannot be replaced after construction.
   */
  public FragmentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView imageRv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imageRv = imageRv;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable ComplaintFragment page);

  @Nullable
  public ComplaintFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_complaint, null, false, component);
  }

  public static FragmentComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the result is cast to this type, so the
    // view is expected to come from fragment_complaint.
    return (FragmentComplaintBinding)bind(component, view, com.cydeno.flashwriting.R.layout.fragment_complaint);
  }
}
