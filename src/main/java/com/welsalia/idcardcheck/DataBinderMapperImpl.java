/*
 * Maps the two idcardcheck layouts to their bindings. A layout id is accepted only if it is among
 * idByLayoutTag's values, and the root view's tag must then be that layout's own tag before the
 * matching binding is built. getLayoutId turns a tag back into a layout id.
 */
package com.welsalia.idcardcheck;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBindingImpl;
import com.welsalia.idcardcheck.databinding.FragmentIdCardReportBindingImpl;

import java.util.HashMap;

/**
 * Resolves the idcardcheck layouts (the report page, the ID-card check dialog) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each root tag to its layout id; the values also decide which layout ids getDataBinder
   * accepts.
   */
  private static final HashMap<String, Integer> idByLayoutTag = new HashMap<String, Integer>();

  static {
    idByLayoutTag.put("layout/dialog_id_card_user_check_0", R.layout.dialog_id_card_user_check);
    idByLayoutTag.put("layout/fragment_id_card_report_0", R.layout.fragment_id_card_report);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the map's values gives null rather than an error.
    if (!idByLayoutTag.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The id and the tag must agree: the dialog's id arriving with the report's tag falls through
    // to the throw below.
    if (layoutId == R.layout.fragment_id_card_report && "layout/fragment_id_card_report_0".equals(tag)) {
      return new FragmentIdCardReportBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_id_card_user_check && "layout/dialog_id_card_user_check_0".equals(tag)) {
      return new DialogIdCardUserCheckBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0; "layout/fragment_id_card_report_0" gives
    // R.layout.fragment_id_card_report.
    Integer id = tag == null ? null : idByLayoutTag.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
