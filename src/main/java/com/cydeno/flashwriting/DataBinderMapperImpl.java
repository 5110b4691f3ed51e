/*
 * Builds the binding object for each of this app's data-bound layouts and answers the reverse
 * lookups the data binding library asks of a mapper. getDataBinder turns a layout resource id into
 * a small index through layoutIndexByResId, checks the root view's tag against the one tag
 * expected for that index, and constructs the matching binding class. getLayoutId goes the other
 * way, from tag to layout id, through EventStreamParser, and convertBrIdToString turns a binding
 * variable id into its name through BindingNames. The lookup tables are filled in static
 * initializers, and the methods here only read them.
 */
package com.cydeno.flashwriting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.flashwriting.databinding.ActivityAiBindingImpl;
import com.cydeno.flashwriting.databinding.ActivityArticleBindingImpl;
import com.cydeno.flashwriting.databinding.ActivityEmailBindingImpl;
import com.cydeno.flashwriting.databinding.DialogHomeVipBindingImpl;
import com.cydeno.flashwriting.databinding.DialogLineListLayoutBindingImpl;
import com.cydeno.flashwriting.databinding.DialogPermissonCommentBindingImpl;
import com.cydeno.flashwriting.databinding.DialogTipBindingImpl;
import com.cydeno.flashwriting.databinding.DialogTipLayoutBindingImpl;
import com.cydeno.flashwriting.databinding.DialogVipOpenBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentComplaintBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentGuideInBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentHomePageBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentMineBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentTabHomeBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentToolsPageBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentTranslateBindingImpl;
import com.cydeno.flashwriting.databinding.FragmentVipBindingImpl;
import com.cydeno.flashwriting.databinding.ItemDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to the index that the switch in getDataBinder uses. A key that is
   * not present reads back as 0, which getDataBinder treats as an unknown layout. Each entry here
   * needs a matching case in the switch and a matching tag in EventStreamParser. Without them that
   * layout resolves to null or throws.
   */
  public static final SparseIntArray layoutIndexByResId = new SparseIntArray(35);

  static {
    layoutIndexByResId.put(R.layout.activity_ai, 1);
    layoutIndexByResId.put(R.layout.activity_article, 2);
    layoutIndexByResId.put(R.layout.activity_email, 3);
    layoutIndexByResId.put(R.layout.dialog_home_vip, 9);
    layoutIndexByResId.put(R.layout.dialog_line_list_layout, 10);
    layoutIndexByResId.put(R.layout.dialog_permisson_comment, 12);
    layoutIndexByResId.put(R.layout.dialog_tip, 13);
    layoutIndexByResId.put(R.layout.dialog_tip_layout, 14);
    layoutIndexByResId.put(R.layout.dialog_vip_open, 15);
    layoutIndexByResId.put(R.layout.fragment_complaint, 17);
    layoutIndexByResId.put(R.layout.fragment_guide_in, 18);
    layoutIndexByResId.put(R.layout.fragment_home_page, 19);
    layoutIndexByResId.put(R.layout.fragment_mine, 20);
    layoutIndexByResId.put(R.layout.fragment_tab_home, 21);
    layoutIndexByResId.put(R.layout.fragment_tools_page, 22);
    layoutIndexByResId.put(R.layout.fragment_translate, 23);
    layoutIndexByResId.put(R.layout.fragment_vip, 24);
    layoutIndexByResId.put(R.layout.item_dialog, 26);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mine gives 20, and a layout id that is not in the table gives
    // 0.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    // Index 0 means the layout is not one of this module's. The method then skips the tag check
    // entirely and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws here for every known layout. The layout is known, but its view carries
      // no tag to check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name between "layout/" and "_0". For index
      // 20 the tag must equal "layout/fragment_mine_0" to produce a FragmentMineBindingImpl.
      switch(localizedLayoutId) {
        case  1:  {
          if ("layout/activity_ai_0".equals(tag)) {
            return new ActivityAiBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws IllegalArgumentException instead of returning
          // null. A mismatch between the view and the layout id therefore surfaces immediately.
          throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
        }
        case  2:  {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  3:  {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  9:  {
          if ("layout/dialog_home_vip_0".equals(tag)) {
            return new DialogHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_vip is invalid. Received: " + tag);
        }
        case  10:  {
          if ("layout/dialog_line_list_layout_0".equals(tag)) {
            return new DialogLineListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_line_list_layout is invalid. Received: " + tag);
        }
        case  12:  {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  13:  {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  14:  {
          if ("layout/dialog_tip_layout_0".equals(tag)) {
            return new DialogTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_layout is invalid. Received: " + tag);
        }
        case  15:  {
          if ("layout/dialog_vip_open_0".equals(tag)) {
            return new DialogVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_open is invalid. Received: " + tag);
        }
        case  17:  {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new FragmentComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
        }
        case  18:  {
          if ("layout/fragment_guide_in_0".equals(tag)) {
            return new FragmentGuideInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
        }
        case  19:  {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  20:  {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  21:  {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  22:  {
          if ("layout/fragment_tools_page_0".equals(tag)) {
            return new FragmentToolsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_page is invalid. Received: " + tag);
        }
        case  23:  {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  24:  {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  26:  {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in layoutIndexByResId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No index has a case here. Once the tag check passes, every layout id falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_tip_0" yields R.layout.dialog_tip, while any tag not in the map
    // yields null from the HashMap and so 0 here.
    Integer tmpVal = EventStreamParser.idByLayoutTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 13 gives "message" and 32 gives
    // null.
    String tmpVal = BindingNames.nameById.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The mappers are returned in the order they are added: the base adapters mapper first, then
    // four module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.idcardcheck.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    return result;
  }

  public static final class EventStreamParser {
    /**
     * Holds the tag-to-layout mapping read by getLayoutId. Each key has the form
     * "layout/<name>_0", and each value is the same R.layout id used as a key in
     * layoutIndexByResId. Adding a layout means updating both tables and the switch together.
     */
    public static final HashMap<String, Integer> idByLayoutTag = new HashMap<String, Integer>(35);

    static {
      idByLayoutTag.put("layout/activity_ai_0", R.layout.activity_ai);
      idByLayoutTag.put("layout/activity_article_0", R.layout.activity_article);
      idByLayoutTag.put("layout/activity_email_0", R.layout.activity_email);
      idByLayoutTag.put("layout/dialog_home_vip_0", R.layout.dialog_home_vip);
      idByLayoutTag.put("layout/dialog_line_list_layout_0", R.layout.dialog_line_list_layout);
      idByLayoutTag.put("layout/dialog_permisson_comment_0", R.layout.dialog_permisson_comment);
      idByLayoutTag.put("layout/dialog_tip_0", R.layout.dialog_tip);
      idByLayoutTag.put("layout/dialog_tip_layout_0", R.layout.dialog_tip_layout);
      idByLayoutTag.put("layout/dialog_vip_open_0", R.layout.dialog_vip_open);
      idByLayoutTag.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      idByLayoutTag.put("layout/fragment_guide_in_0", R.layout.fragment_guide_in);
      idByLayoutTag.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      idByLayoutTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      idByLayoutTag.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      idByLayoutTag.put("layout/fragment_tools_page_0", R.layout.fragment_tools_page);
      idByLayoutTag.put("layout/fragment_translate_0", R.layout.fragment_translate);
      idByLayoutTag.put("layout/fragment_vip_0", R.layout.fragment_vip);
      idByLayoutTag.put("layout/item_dialog_0", R.layout.item_dialog);
    }
  }

  public static final class BindingNames {
    /**
     * Holds the binding variable ids 0 to 31 in order, so each id is also its position. Id 0 is
     * "_all", and the others run alphabetically by name.
     */
    public static final SparseArray<String> nameById = new SparseArray<String>(32);

    static {
      nameById.put(0, "_all");
      nameById.put(1, "checked");
      nameById.put(2, "descColor");
      nameById.put(3, "detail");
      nameById.put(4, "goneImage");
      nameById.put(5, "goneRight");
      nameById.put(6, "goodInfo");
      nameById.put(7, "icon");
      nameById.put(8, "imageUrl");
      nameById.put(9, "imgRs");
      nameById.put(10, "isGone");
      nameById.put(11, "lineColor");
      nameById.put(12, "loadMoreState");
      nameById.put(13, "message");
      nameById.put(14, "onClickBack");
      nameById.put(15, "onClickCancel");
      nameById.put(16, "onClickClose");
      nameById.put(17, "onClickConfirm");
      nameById.put(18, "onClickGotoComment");
      nameById.put(19, "onClickItem");
      nameById.put(20, "onClickJump");
      nameById.put(21, "onItemClickListener");
      nameById.put(22, "onclickAdd");
      nameById.put(23, "page");
      nameById.put(24, "path");
      nameById.put(25, "position");
      nameById.put(26, "title");
      nameById.put(27, "titleColor");
      nameById.put(28, "url");
      nameById.put(29, "viewModel");
      nameById.put(30, "vimodel");
      nameById.put(31, "vm");
    }
  }
}
