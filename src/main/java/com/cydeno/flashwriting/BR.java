/*
 * Gives each data-binding variable name a fixed integer id, counting up from 0. The binding
 * classes pass these ids to setVariable and notifyPropertyChanged. The values are compile-time
 * constants, so they are copied into the classes that use them.
 */
package com.cydeno.flashwriting;

/**
 * Binding-variable ids, in the order of DataBinderMapperImpl.BindingNames.
 */
public class BR {
  /**
   * Id 0 is the wildcard: a change reported with it tells listeners that every property may have
   * changed.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int descColor = 2;
  public static final int detail = 3;
  public static final int goneImage = 4;
  public static final int goneRight = 5;
  public static final int goodInfo = 6;
  public static final int icon = 7;
  public static final int imageUrl = 8;
  public static final int imgRs = 9;
  public static final int isGone = 10;
  public static final int lineColor = 11;
  public static final int loadMoreState = 12;
  public static final int message = 13;
  public static final int onClickBack = 14;
  public static final int onClickCancel = 15;
  public static final int onClickClose = 16;
  public static final int onClickConfirm = 17;
  public static final int onClickGotoComment = 18;
  public static final int onClickItem = 19;
  public static final int onClickJump = 20;
  public static final int onItemClickListener = 21;
  public static final int onclickAdd = 22;
  public static final int page = 23;
  /**
   * page is the variable each activity binding sets to its screen.
   */
  public static final int path = 24;
  public static final int position = 25;
  public static final int title = 26;
  public static final int titleColor = 27;
  public static final int url = 28;
  public static final int viewModel = 29;
  /**
   * viewModel, vimodel and vm are separate ids. The article binding answers to viewModel and the
   * chat binding to vm.
   */
  public static final int vimodel = 30;
  public static final int vm = 31;
}
