/*
 * Maps each named string resource to the integer ID that Android resource calls such as
 * Context.getString(int) and TextView.setText(int) expect. It holds only public static final int
 * fields, with no methods, no instances and no mutable state, so nothing here depends on call
 * order. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it. A caller compiled against an older copy of this class keeps the old number until it is
 * rebuilt, and that number then points at whatever entry now has that index in the packaged
 * resource table.
 */
package com.bytedance.gromore;

/**
 * Being final and holding only static fields, the class is never subclassed or instantiated.
 * Callers read its constants directly, for example R$string.tt_cancel, and can use them as case
 * labels in a switch because they are constant expressions.
 */
public final class R$string {
  /**
   * IDs follow the standard Android layout of package byte, type byte, then a 16-bit entry index.
   * This value, 0x7f110011, splits into package 0x7f, type 0x11 and entry 0x0011, which is 17. All
   * the constants here share the 0x7f11 prefix, so only the low 16 bits tell the entries apart.
   */
  public static final int abc_action_bar_home_description = 0x7f110011;

  public static final int abc_action_bar_up_description = 0x7f110012;

  public static final int abc_action_menu_overflow_description = 0x7f110013;

  public static final int abc_action_mode_done = 0x7f110014;

  public static final int abc_activity_chooser_view_see_all = 0x7f110015;

  public static final int abc_activitychooserview_choose_application = 0x7f110016;

  public static final int abc_capital_off = 0x7f110017;

  public static final int abc_capital_on = 0x7f110018;

  public static final int abc_menu_alt_shortcut_label = 0x7f110019;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11001a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11001b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11001c;

  /**
   * The IDs are not contiguous: the entry before this one is 0x002b (43) and this one is 0x0068
   * (104). Code must never compute one string's ID by adding an offset to another's; always
   * reference the named constant.
   */
  public static final int abc_menu_function_shortcut_label = 0x7f11001d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11001e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11001f;

  public static final int abc_menu_space_shortcut_label = 0x7f110020;

  public static final int abc_menu_sym_shortcut_label = 0x7f110021;

  public static final int abc_prepend_shortcut_label = 0x7f110022;

  public static final int abc_search_hint = 0x7f110023;

  public static final int abc_searchview_description_clear = 0x7f110024;

  public static final int abc_searchview_description_query = 0x7f110025;

  public static final int abc_searchview_description_search = 0x7f110026;

  public static final int abc_searchview_description_submit = 0x7f110027;

  public static final int abc_searchview_description_voice = 0x7f110028;

  public static final int abc_shareactionprovider_share_with = 0x7f110029;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11002a;

  public static final int abc_toolbar_collapse_description = 0x7f11002b;

  /**
   * Resources.getString throws Resources.NotFoundException if the loaded resource table has no
   * string at the given ID. These numbers must therefore match the table packaged with the app,
   * not just compile.
   */
  public static final int app_name = 0x7f110068;

  public static final int live_in_loading = 0x7f1100b1;

  public static final int live_in_loading_failed = 0x7f1100b2;

  public static final int search_menu_title = 0x7f110287;

  public static final int status_bar_notification_info_overflow = 0x7f11028b;

  /**
   * The name is kept exactly as it stands. Its ID is 0x7f11028f, entry 0x028f, which is 655.
   * Listing order carries no meaning at runtime; only the numeric value is looked up.
   */
  public static final int tt_00_00 = 0x7f11028f;

  public static final int tt_ad = 0x7f110290;

  public static final int tt_ad_logo_txt = 0x7f110291;

  public static final int tt_agg_page_close = 0x7f110292;

  public static final int tt_app_name = 0x7f110293;

  public static final int tt_app_privacy_dialog_title = 0x7f110294;

  public static final int tt_appdownloader_button_cancel_download = 0x7f110295;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110296;

  public static final int tt_appdownloader_button_start_now = 0x7f110297;

  /**
   * If the resource text holds format specifiers, callers pass the arguments through
   * getString(int, Object...). The plain getString(int) overload returns the text with the
   * specifiers left unfilled. The same applies to the duration and remaining-time entries that
   * follow.
   */
  public static final int tt_appdownloader_download_percent = 0x7f110298;

  public static final int tt_appdownloader_download_remaining = 0x7f110299;

  public static final int tt_appdownloader_download_unknown_title = 0x7f11029a;

  public static final int tt_appdownloader_duration_hours = 0x7f11029b;

  public static final int tt_appdownloader_duration_minutes = 0x7f11029c;

  public static final int tt_appdownloader_duration_seconds = 0x7f11029d;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f11029e;

  public static final int tt_appdownloader_label_cancel = 0x7f11029f;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f1102a0;

  public static final int tt_appdownloader_label_ok = 0x7f1102a1;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f1102a2;

  public static final int tt_appdownloader_notification_download = 0x7f1102a3;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f1102a4;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f1102a5;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f1102a6;

  public static final int tt_appdownloader_notification_download_continue = 0x7f1102a7;

  public static final int tt_appdownloader_notification_download_delete = 0x7f1102a8;

  public static final int tt_appdownloader_notification_download_failed = 0x7f1102a9;

  public static final int tt_appdownloader_notification_download_install = 0x7f1102aa;

  public static final int tt_appdownloader_notification_download_open = 0x7f1102ab;

  public static final int tt_appdownloader_notification_download_pause = 0x7f1102ac;

  public static final int tt_appdownloader_notification_download_restart = 0x7f1102ad;

  public static final int tt_appdownloader_notification_download_resume = 0x7f1102ae;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f1102af;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f1102b0;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f1102b1;

  public static final int tt_appdownloader_notification_downloading = 0x7f1102b2;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f1102b3;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1102b4;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1102b5;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f1102b6;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1102b7;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f1102b8;

  public static final int tt_appdownloader_notification_pausing = 0x7f1102b9;

  public static final int tt_appdownloader_notification_prepare = 0x7f1102ba;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f1102bb;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1102bc;

  public static final int tt_appdownloader_notification_request_message = 0x7f1102bd;

  public static final int tt_appdownloader_notification_request_title = 0x7f1102be;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1102bf;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f1102c0;

  public static final int tt_appdownloader_tip = 0x7f1102c1;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f1102c2;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f1102c3;

  public static final int tt_appdownloader_wifi_required_body = 0x7f1102c4;

  public static final int tt_appdownloader_wifi_required_title = 0x7f1102c5;

  public static final int tt_application_detail = 0x7f1102c6;

  public static final int tt_auto_play_cancel_text = 0x7f1102c7;

  public static final int tt_cancel = 0x7f1102c8;

  public static final int tt_change_other = 0x7f1102c9;

  public static final int tt_click_replay = 0x7f1102ca;

  /**
   * This entry and the backup entry below have separate IDs (0x7f1102cb and 0x7f1102cc). Choosing
   * one over the other selects a different resource entry even if both hold the same text.
   */
  public static final int tt_comment_num = 0x7f1102cb;

  public static final int tt_comment_num_backup = 0x7f1102cc;

  public static final int tt_comment_score = 0x7f1102cd;

  public static final int tt_common_download_app_detail = 0x7f1102ce;

  public static final int tt_common_download_app_privacy = 0x7f1102cf;

  public static final int tt_common_download_cancel = 0x7f1102d0;

  public static final int tt_confirm_download = 0x7f1102d1;

  public static final int tt_confirm_download_have_app_name = 0x7f1102d2;

  public static final int tt_dislike_comment_hint = 0x7f1102d3;

  public static final int tt_dislike_feedback_repeat = 0x7f1102d4;

  public static final int tt_dislike_feedback_success = 0x7f1102d5;

  public static final int tt_dislike_header_tv_back = 0x7f1102d6;

  public static final int tt_dislike_header_tv_title = 0x7f1102d7;

  public static final int tt_dislike_other_suggest = 0x7f1102d8;

  public static final int tt_dislike_other_suggest_out = 0x7f1102d9;

  public static final int tt_dislike_submit = 0x7f1102da;

  public static final int tt_download = 0x7f1102db;

  public static final int tt_download_finish = 0x7f1102dc;

  public static final int tt_ecomm_page_reward_acquire = 0x7f1102dd;

  public static final int tt_ecomm_page_reward_slide_tip = 0x7f1102de;

  public static final int tt_ecomm_page_reward_tip = 0x7f1102df;

  public static final int tt_ensure_exit = 0x7f1102e0;

  public static final int tt_feedback = 0x7f1102e1;

  public static final int tt_full_screen_skip_tx = 0x7f1102e2;

  public static final int tt_image_download_apk = 0x7f1102e3;

  public static final int tt_install = 0x7f1102e4;

  public static final int tt_label_cancel = 0x7f1102e5;

  public static final int tt_label_ok = 0x7f1102e6;

  public static final int tt_live_back_btn = 0x7f1102e7;

  public static final int tt_live_fans_text = 0x7f1102e8;

  public static final int tt_live_feed_btn = 0x7f1102e9;

  public static final int tt_live_feed_logo = 0x7f1102ea;

  public static final int tt_live_finish = 0x7f1102eb;

  public static final int tt_live_full_reward_btn = 0x7f1102ec;

  public static final int tt_live_loading_btn = 0x7f1102ed;

  public static final int tt_live_loading_text = 0x7f1102ee;

  public static final int tt_live_watch_text = 0x7f1102ef;

  public static final int tt_logo_cn = 0x7f1102f0;

  public static final int tt_logo_en = 0x7f1102f1;

  /**
   * Entries whose names contain "format" follow the same rule as other format strings: whether
   * getString needs arguments depends on the resource text, not on this constant.
   */
  public static final int tt_mediation_format_adapter_name = 0x7f1102f2;

  public static final int tt_mediation_format_error_msg = 0x7f1102f3;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f1102f4;

  public static final int tt_mediation_format_setting_error_msg = 0x7f1102f5;

  public static final int tt_mediation_format_show_success_msg = 0x7f1102f6;

  public static final int tt_mediation_format_success_msg = 0x7f1102f7;

  public static final int tt_mediation_label_cancel = 0x7f1102f8;

  public static final int tt_mediation_label_ok = 0x7f1102f9;

  /**
   * This constant and tt_permission_denied further down are distinct IDs (0x7f1102fa and
   * 0x7f110305). Swapping one for the other changes which entry is read, so code that reads one
   * should keep using that exact constant.
   */
  public static final int tt_mediation_permission_denied = 0x7f1102fa;

  /**
   * The three mediation permission descriptions at 0x7f1102fb to 0x7f1102fd sit beside the three
   * plain ones at 0x7f11030b to 0x7f11030d. Matching names do not give matching IDs, so each must
   * be referenced by its own constant.
   */
  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1102fb;

  public static final int tt_mediation_request_permission_descript_location = 0x7f1102fc;

  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1102fd;

  public static final int tt_no_network = 0x7f1102fe;

  public static final int tt_open_app_detail_developer = 0x7f1102ff;

  public static final int tt_open_app_detail_privacy = 0x7f110300;

  public static final int tt_open_app_detail_privacy_list = 0x7f110301;

  public static final int tt_open_app_name = 0x7f110302;

  public static final int tt_open_app_version = 0x7f110303;

  public static final int tt_open_landing_page_app_name = 0x7f110304;

  public static final int tt_permission_denied = 0x7f110305;

  public static final int tt_permission_list = 0x7f110306;

  public static final int tt_privacy_back = 0x7f110307;

  public static final int tt_privacy_policy = 0x7f110308;

  public static final int tt_privacy_start_download = 0x7f110309;

  public static final int tt_quit = 0x7f11030a;

  public static final int tt_request_permission_descript_external_storage = 0x7f11030b;

  public static final int tt_request_permission_descript_location = 0x7f11030c;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f11030d;

  public static final int tt_retain_tips_message = 0x7f11030e;

  public static final int tt_reward_auto_jump_live = 0x7f11030f;

  public static final int tt_reward_empty = 0x7f110310;

  public static final int tt_reward_feedback = 0x7f110311;

  /**
   * A countdown label like this one is usually refreshed from a timer. Reading it by ID on each
   * tick returns the text for the current device locale, because the resource system resolves the
   * locale at lookup time.
   */
  public static final int tt_reward_full_skip_count_down = 0x7f110312;

  public static final int tt_reward_live_dialog_btn_text = 0x7f110313;

  public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f110314;

  public static final int tt_reward_live_dialog_cancel_text = 0x7f110315;

  public static final int tt_reward_live_grant = 0x7f110316;

  public static final int tt_reward_screen_skip_tx = 0x7f110317;

  public static final int tt_reward_slip_up_lp_tip = 0x7f110318;

  public static final int tt_reward_slip_up_tip = 0x7f110319;

  public static final int tt_reward_slip_up_tip2 = 0x7f11031a;

  /**
   * Digits inside a name such as this one are plain identifier characters; they play no part in
   * how the ID is resolved. The value 0x7f11031b is the only thing the runtime sees.
   */
  public static final int tt_slide_up_3d = 0x7f11031b;

  public static final int tt_splash_backup_ad_btn = 0x7f11031c;

  public static final int tt_splash_backup_ad_title = 0x7f11031d;

  public static final int tt_splash_brush_mask_hint = 0x7f11031e;

  public static final int tt_splash_brush_mask_title = 0x7f11031f;

  public static final int tt_splash_click_bar_text = 0x7f110320;

  public static final int tt_splash_default_click_shake = 0x7f110321;

  public static final int tt_splash_rock_desc = 0x7f110322;

  public static final int tt_splash_rock_text = 0x7f110323;

  public static final int tt_splash_rock_top = 0x7f110324;

  public static final int tt_splash_rock_top_text = 0x7f110325;

  public static final int tt_splash_skip_tv_text = 0x7f110326;

  public static final int tt_splash_wriggle_text = 0x7f110327;

  public static final int tt_splash_wriggle_top_text = 0x7f110328;

  /**
   * The suffix makes this a separate constant from tt_splash_wriggle_top_text, one entry apart
   * (0x0328 and 0x0329). Removing either constant breaks every caller that names it, even though
   * the other remains.
   */
  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f110329;

  public static final int tt_text_privacy_app_version = 0x7f11032a;

  public static final int tt_text_privacy_development = 0x7f11032b;

  public static final int tt_tip = 0x7f11032c;

  public static final int tt_unlike = 0x7f11032d;

  public static final int tt_video_bytesize = 0x7f11032e;

  /**
   * Java identifiers are case-sensitive, so tt_video_bytesize, tt_video_bytesize_M and
   * tt_video_bytesize_MB are three separate constants (0x032e, 0x032f and 0x0330). A change in
   * letter case selects a different entry.
   */
  public static final int tt_video_bytesize_M = 0x7f11032f;

  public static final int tt_video_bytesize_MB = 0x7f110330;

  public static final int tt_video_continue_play = 0x7f110331;

  public static final int tt_video_dial_phone = 0x7f110332;

  public static final int tt_video_dial_replay = 0x7f110333;

  public static final int tt_video_download_apk = 0x7f110334;

  public static final int tt_video_mobile_go_detail = 0x7f110335;

  public static final int tt_video_retry_des_txt = 0x7f110336;

  public static final int tt_video_without_wifi_tips = 0x7f110337;

  public static final int tt_web_title_default = 0x7f110338;

  /**
   * This is the highest ID in the class, 0x7f110339, entry 0x0339, which is 825. Throughout this
   * listing, fields are sorted by name and each ID is larger than the one before it. A new
   * constant with a hand-picked value must not reuse any number already listed, or two names would
   * resolve to the same string.
   */
  public static final int tt_will_play = 0x7f110339;
}
