/*
 * Gives data binding the binding class for this library's single layout. A view gets
 * HuifuAlipayDialogBindingImpl only when both the layout id and the root's tag match; every other
 * case gets null or 0.
 */
package com.welsalia.huifualipay;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBindingImpl;

/**
 * The data bindings of this library's layout huifu_alipay_dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both the layout id and the root tag must match; a root with any other tag gets null.
    if (layoutId == R.layout.huifu_alipay_dialog && "layout/huifu_alipay_dialog_0".equals(view.getTag())) {
      return new HuifuAlipayDialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no multi-root layouts are handled here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any tag other than this layout's, meaning "no layout".
    return "layout/huifu_alipay_dialog_0".equals(tag) ? R.layout.huifu_alipay_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
