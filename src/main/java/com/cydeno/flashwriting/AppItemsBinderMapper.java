/*
 * Data binding asks this mapper about a layout id. The id selects a stored tag, and the root
 * view's tag must match it before a binding is built. getLayoutId looks up the same table in
 * reverse.
 */
package com.cydeno.flashwriting;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.databinding.ItemChatBinding;

/**
 * The app's chat item layouts that the first mapper does not list; all of them use
 * ItemChatBinding.
 */
public class AppItemsBinderMapper extends DataBinderMapper {
  /**
   * Keys are layout ids; values are the tag each layout's root carries, in the form
   * layout/<name>_0.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();

  static {
    TAGS.put(R.layout.item_ai, "layout/item_ai_0");
    TAGS.put(R.layout.item_ai_loading, "layout/item_ai_loading_0");
    TAGS.put(R.layout.item_user, "layout/item_user_0");
    TAGS.put(R.layout.item_aiz, "layout/item_aiz_0");
    TAGS.put(R.layout.item_aiz_send, "layout/item_aiz_send_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = TAGS.get(layoutId);
    // An id missing from the table gets null rather than an exception.
    if (tag == null) {
      return null;
    }
    // A view whose tag differs, or that has no tag, throws. For example, item_user needs the tag
    // "layout/item_user_0".
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    return new ItemChatBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is a linear scan over five entries. An unknown or null tag yields 0.
    for (int i = 0; i < TAGS.size(); i++) {
      if (TAGS.valueAt(i).equals(tag)) {
        return TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
