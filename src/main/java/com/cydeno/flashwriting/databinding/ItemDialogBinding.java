/*
 * Typed base binding for a list-dialog row. It exposes the title text and holds one bindable
 * variable, viewModel, whose setter the implementation supplies.
 */
package com.cydeno.flashwriting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.data.bean.DialogBean;

/**
 * A row of a list dialog (item_dialog): the variable viewModel is the row.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DialogBean mViewModel;

  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation marks the row dirty and requests a rebind, which refreshes the title and
   * its selected look.
   */
  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }
}
