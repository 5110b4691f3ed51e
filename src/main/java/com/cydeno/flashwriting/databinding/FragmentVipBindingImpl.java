/*
 * Implementation for fragment_vip. mapBindings finds the five exposed views by id into slots 1 to
 * 5, and the constructor hands them to the base class. The two variables are only stored and
 * announced with notifyPropertyChanged. There are no dirty flags and executeBindings is empty, so
 * setting them changes no view and hasPendingBindings always answers false.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class FragmentVipBindingImpl extends FragmentVipBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.dv, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.priceRecyclerView, 2);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.protocol, 3);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.radioGroupPay, 4);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.reCheckVip, 5);
  }

  public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.cydeno.flashwriting.widget.DanMuView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.RadioGroup) bindings[4]
      , (android.widget.TextView) bindings[5]);
    setRootTag(root);
  }

  @Override
  public void setPage(@Nullable com.cydeno.flashwriting.module.mine.vip.VipFragment page) {
    this.mPage = page;
    // Tells this binding's property observers about the change. No rebind is requested, since no
    // view depends on it.
    notifyPropertyChanged(BR.page);
  }

  @Override
  public void setViewModel(@Nullable com.cydeno.flashwriting.module.mine.vip.VipViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each known id is routed to its typed setter and answers true. A value of the wrong type
    // fails the cast.
    if (BR.page == variableId) {
      setPage((com.cydeno.flashwriting.module.mine.vip.VipFragment) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cydeno.flashwriting.module.mine.vip.VipViewModel) variable);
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
