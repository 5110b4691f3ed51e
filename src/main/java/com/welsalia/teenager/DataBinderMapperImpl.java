/*
 * Maps the five teenager-mode layouts to their bindings. LAYOUTS and NAMES are parallel arrays,
 * and INDEX turns a layout id into a position. The root tag built from NAMES must match before the
 * switch picks the class, and getLayoutId walks NAMES to turn a tag back into an id.
 */
package com.welsalia.teenager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentInputPwdCommonBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentLockedBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentSetPwdBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the teenager module's layouts to their binding classes, by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int[] LAYOUTS = {
    R.layout.ahzy_teenager_fragment_confirm_pwd,
    R.layout.ahzy_teenager_fragment_input_pwd_common,
    R.layout.ahzy_teenager_fragment_locked,
    R.layout.ahzy_teenager_fragment_opened,
    R.layout.ahzy_teenager_fragment_set_pwd,
  };

  /**
   * Same order as LAYOUTS; a new layout needs an entry at the same position in both arrays and a
   * new case in the switch.
   */
  private static final String[] NAMES = {
    "ahzy_teenager_fragment_confirm_pwd",
    "ahzy_teenager_fragment_input_pwd_common",
    "ahzy_teenager_fragment_locked",
    "ahzy_teenager_fragment_opened",
    "ahzy_teenager_fragment_set_pwd",
  };

  private static final SparseIntArray INDEX = new SparseIntArray(LAYOUTS.length);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      // Stored as position + 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
      // unknown.
      INDEX.put(LAYOUTS[i], i + 1);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = INDEX.get(layoutId);
    if (index == 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, the locked layout gives index 3, then NAMES[2], and so requires the tag
    // "layout/ahzy_teenager_fragment_locked_0".
    if (!("layout/" + NAMES[index - 1] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index - 1] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 1: return new AhzyTeenagerFragmentConfirmPwdBindingImpl(component, view);
      case 2: return new AhzyTeenagerFragmentInputPwdCommonBindingImpl(component, view);
      case 3: return new AhzyTeenagerFragmentLockedBindingImpl(component, view);
      case 4: return new AhzyTeenagerFragmentOpenedBindingImpl(component, view);
      // Index 5, the set-password layout, is the only value left for default.
      default: return new AhzyTeenagerFragmentSetPwdBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A linear scan; a null or unknown tag matches nothing and gives 0.
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are pulled in through this one.
    return Collections.emptyList();
  }
}
