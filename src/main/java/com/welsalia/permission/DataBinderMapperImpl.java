/*
 * Maps the permission notice layout to its binding, and its root tag back to the layout id. Any
 * other layout id or tag is left unhandled.
 */
package com.welsalia.permission;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.permission.databinding.DialogPermissionNoticeBindingImpl;

/**
 * Resolves the permission library's layout (the permission notice) to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String NOTICE_TAG = "layout/dialog_permission_notice_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The layout id comes from the same R class that PermissionDialog imports, not from one in
    // this package.
    if (layoutId != com.cydeno.flashwriting.R.layout.dialog_permission_notice) {
      return null;
    }
    // A null tag also fails here, since equals(null) is false, and leads to the same
    // IllegalArgumentException.
    if (!NOTICE_TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for dialog_permission_notice is invalid. Received: " + view.getTag());
    }
    return new DialogPermissionNoticeBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    return NOTICE_TAG.equals(tag) ? com.cydeno.flashwriting.R.layout.dialog_permission_notice : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
