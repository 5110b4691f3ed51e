/*
 * Holds one public static final int per named entry, each an identifier of the kind Android
 * resource lookups take, so code can refer to it by name instead of by number. No method or
 * mutable state lives here; callers read the fields statically and need no instance and no call
 * order. Every value shown shares the upper half 0x7f08, no two are equal, and the values rise
 * strictly in the same order in which the field names sort as text. Each field is a constant
 * variable in the Java sense, so its value is fixed into every class compiled against it, and a
 * changed value reaches only callers that are compiled again.
 */
package com.bytedance.gromore;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one, though an
 * instance adds nothing because every member is static. The dollar sign is an ordinary identifier
 * character here, so other code must name this class as R$drawable, not through a nested-class
 * path.
 */
public final class R$drawable {
  /**
   * Smallest value in the class: 0x7f08009c is 2131230876 in decimal, that is 2130706432 for
   * 0x7f000000, plus 524288 for 0x80000, plus 156 for 0x9c. Its top byte 0x7f is below 0x80, so
   * the sign bit is clear and this value is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;
  
  public static final int abc_action_bar_item_background_material = 0x7f08009d;
  
  public static final int abc_btn_borderless_material = 0x7f08009e;
  
  public static final int abc_btn_check_material = 0x7f08009f;
  
  /**
   * The suffixes _000 and _015 sort as text, and that matches their numeric order only because
   * both are padded to three digits; their values 0x7f0800a1 and 0x7f0800a2 differ by one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;
  
  public static final int abc_btn_colored_material = 0x7f0800a3;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;
  
  public static final int abc_btn_radio_material = 0x7f0800a5;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;
  
  /**
   * _00001 and _00012 are likewise zero-padded, so text order and numeric order agree, and
   * 0x7f0800a9 comes before 0x7f0800aa.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;
  
  public static final int abc_cab_background_internal_bg = 0x7f0800ab;
  
  public static final int abc_cab_background_top_material = 0x7f0800ac;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;
  
  public static final int abc_control_background_material = 0x7f0800ae;
  
  public static final int abc_dialog_material_background = 0x7f0800af;
  
  public static final int abc_edit_text_material = 0x7f0800b0;
  
  public static final int abc_ic_ab_back_material = 0x7f0800b1;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;
  
  public static final int abc_ic_clear_material = 0x7f0800b3;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;
  
  public static final int abc_ic_go_search_api_material = 0x7f0800b5;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0800b8;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;
  
  public static final int abc_ic_search_api_material = 0x7f0800bc;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0800bd;
  
  /**
   * The _dark and _light variants sit side by side because 'd' sorts before 'l', and each such
   * pair in this class takes consecutive values, as 0x7f0800be and 0x7f0800bf do here.
   */
  public static final int abc_item_background_holo_dark = 0x7f0800be;
  
  public static final int abc_item_background_holo_light = 0x7f0800bf;
  
  public static final int abc_list_divider_material = 0x7f0800c0;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;
  
  public static final int abc_list_focused_holo = 0x7f0800c2;
  
  public static final int abc_list_longpressed_holo = 0x7f0800c3;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0800c4;
  
  public static final int abc_list_pressed_holo_light = 0x7f0800c5;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;
  
  public static final int abc_list_selector_holo_dark = 0x7f0800ca;
  
  public static final int abc_list_selector_holo_light = 0x7f0800cb;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;
  
  public static final int abc_ratingbar_indicator_material = 0x7f0800ce;
  
  public static final int abc_ratingbar_material = 0x7f0800cf;
  
  public static final int abc_ratingbar_small_material = 0x7f0800d0;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;
  
  public static final int abc_seekbar_thumb_material = 0x7f0800d6;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;
  
  public static final int abc_seekbar_track_material = 0x7f0800d8;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;
  
  public static final int abc_spinner_textfield_background_material = 0x7f0800da;
  
  /**
   * Values are not contiguous: this field is 0x7f0800dd while the field before it is 0x7f0800da,
   * so code must never derive one identifier by adding an offset to another; each must be read
   * from its own field.
   */
  public static final int abc_switch_thumb_material = 0x7f0800dd;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;
  
  public static final int abc_tab_indicator_material = 0x7f0800df;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;
  
  public static final int abc_text_cursor_material = 0x7f0800e1;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;
  
  public static final int abc_textfield_search_material = 0x7f0800e9;
  
  /**
   * Last field with the abc_ prefix, at 0x7f0800ea; the next field, bg_round_blue, jumps to
   * 0x7f080163, a step of 0x79 or 121, which again shows that neighbours in name order carry no
   * fixed spacing.
   */
  public static final int abc_vector_test = 0x7f0800ea;
  
  /**
   * The bg_ names follow the abc_ names because 'b' sorts after 'a'; 0x7f080163 and 0x7f080164
   * differ by one, and the same name order holds for the live_ and notification_ groups below.
   */
  public static final int bg_round_blue = 0x7f080163;
  
  public static final int bg_round_white = 0x7f080164;
  
  public static final int live_loading_anim = 0x7f0802c1;
  
  public static final int live_loading_background = 0x7f0802c2;
  
  /**
   * notification_ names come before notify_panel_ because the sixth characters compare as 'i'
   * against 'y', matching 0x7f080376 here against 0x7f080381 for the notify_ field.
   */
  public static final int notification_action_background = 0x7f080376;
  
  public static final int notification_bg = 0x7f080377;
  
  /**
   * _low sorts ahead of _low_normal and _low_pressed because a name that is a prefix of another
   * sorts first, and the values 0x7f080378, 0x7f080379 and 0x7f08037a keep that order.
   */
  public static final int notification_bg_low = 0x7f080378;
  
  public static final int notification_bg_low_normal = 0x7f080379;
  
  public static final int notification_bg_low_pressed = 0x7f08037a;
  
  public static final int notification_bg_normal = 0x7f08037b;
  
  public static final int notification_bg_normal_pressed = 0x7f08037c;
  
  public static final int notification_icon_background = 0x7f08037d;
  
  public static final int notification_template_icon_bg = 0x7f08037e;
  
  public static final int notification_template_icon_low_bg = 0x7f08037f;
  
  public static final int notification_tile_bg = 0x7f080380;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080381;
  
  /**
   * 0x7f0803f6 is 2131231734 in decimal: 2131230720 for 0x7f080000 plus 1014 for 0x3f6. A switch
   * over these fields compiles because each is a compile-time constant, and since no two values
   * are equal, no two case labels would clash.
   */
  public static final int tooltip_frame_dark = 0x7f0803f6;
  
  public static final int tooltip_frame_light = 0x7f0803f7;
  
  /**
   * From here the tt_ prefix covers most of the remaining fields; tt_ names come before
   * ttdownloader_ names because '_' (0x5F) sorts before 'd' (0x64), matching 0x7f08048c for
   * tt_wriggle_union_white before 0x7f08048d for ttdownloader_bg_appinfo_btn.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0803f8;
  
  public static final int tt_ad_logo = 0x7f0803f9;
  
  public static final int tt_ad_logo_backup = 0x7f0803fa;
  
  public static final int tt_ad_logo_new = 0x7f0803fb;
  
  public static final int tt_ad_logo_small = 0x7f0803fc;
  
  public static final int tt_ad_skip_btn_bg = 0x7f0803fd;
  
  /**
   * tt_ad_logo_small at 0x7f0803fc precedes this field at 0x7f0803fe for the same reason: after
   * the shared tt_ad, '_' sorts before 'a'.
   */
  public static final int tt_adapter_baidu_logo = 0x7f0803fe;
  
  public static final int tt_adapter_gdt_logo = 0x7f0803ff;
  
  public static final int tt_adapter_ks_logo = 0x7f080400;
  
  public static final int tt_adl_action_bg = 0x7f080401;
  
  public static final int tt_adl_action_new_bg = 0x7f080402;
  
  public static final int tt_adl_download_progress_bar_horizontal = 0x7f080403;
  
  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080404;
  
  public static final int tt_adl_install_action_bg = 0x7f080405;
  
  public static final int tt_app_detail_back_btn = 0x7f080406;
  
  public static final int tt_app_detail_black = 0x7f080407;
  
  public static final int tt_app_detail_info = 0x7f080408;
  
  public static final int tt_appdownloader_action_bg = 0x7f080409;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f08040a;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08040b;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f08040c;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08040d;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08040e;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08040f;
  
  public static final int tt_arrow_down = 0x7f080410;
  
  public static final int tt_arrow_left = 0x7f080411;
  
  public static final int tt_arrow_right = 0x7f080412;
  
  public static final int tt_arrow_up = 0x7f080413;
  
  public static final int tt_back_video = 0x7f080414;
  
  public static final int tt_blue_hand = 0x7f080416;
  
  public static final int tt_browser_progress_style = 0x7f080417;
  
  public static final int tt_close_btn = 0x7f080418;
  
  public static final int tt_close_move_details_normal = 0x7f080419;
  
  public static final int tt_copy_privacy_url_btn = 0x7f08041a;
  
  public static final int tt_coupon_bg = 0x7f08041b;
  
  public static final int tt_dislike_icon = 0x7f08041c;
  
  /**
   * tt_dislike_icon2 follows tt_dislike_icon as a longer name with the same prefix, yet precedes
   * tt_dislike_icon_inter_night because '2' (0x32) sorts before '_' (0x5F); the values 0x7f08041d
   * and 0x7f08041e keep that order.
   */
  public static final int tt_dislike_icon2 = 0x7f08041d;
  
  public static final int tt_dislike_icon_inter_night = 0x7f08041e;
  
  public static final int tt_dislike_icon_night = 0x7f08041f;
  
  public static final int tt_download_btn_bg = 0x7f080420;
  
  public static final int tt_download_dialog_btn_bg = 0x7f080421;
  
  public static final int tt_ecomm_page_backup_img = 0x7f080422;
  
  public static final int tt_ecomm_page_btn_bg = 0x7f080423;
  
  public static final int tt_ecomm_page_line = 0x7f080424;
  
  public static final int tt_enlarge_video = 0x7f080425;
  
  public static final int tt_forward_video = 0x7f080426;
  
  public static final int tt_ic_back_light = 0x7f080428;
  
  public static final int tt_ic_top_again_bg = 0x7f080429;
  
  public static final int tt_ic_top_arrow_right = 0x7f08042a;
  
  public static final int tt_icon_live_video = 0x7f08042b;
  
  public static final int tt_im_fs_handle = 0x7f08042c;
  
  public static final int tt_im_fs_tip = 0x7f08042d;
  
  public static final int tt_live_ad_loading_btn_status = 0x7f08042f;
  
  public static final int tt_live_ad_status_icon = 0x7f080430;
  
  public static final int tt_live_avatar_bg = 0x7f080431;
  
  public static final int tt_live_feed_status_icon = 0x7f080432;
  
  public static final int tt_live_icon_red = 0x7f080433;
  
  public static final int tt_live_loading = 0x7f080434;
  
  public static final int tt_live_video_loading_progress = 0x7f080435;
  
  public static final int tt_lu_backup_img = 0x7f080436;
  
  public static final int tt_mute = 0x7f080437;
  
  public static final int tt_new_pause_video = 0x7f080438;
  
  public static final int tt_new_play_video = 0x7f080439;
  
  public static final int tt_normalscreen_loading = 0x7f08043a;
  
  public static final int tt_open_app_detail_download_btn_bg = 0x7f08043b;
  
  public static final int tt_open_app_detail_list_item = 0x7f08043c;
  
  public static final int tt_play_movebar_textpage = 0x7f08043d;
  
  public static final int tt_playable_btn_bk = 0x7f08043e;
  
  public static final int tt_playable_game_icon = 0x7f08043f;
  
  public static final int tt_ratingbar_empty_star2 = 0x7f080440;
  
  public static final int tt_ratingbar_full_star2 = 0x7f080441;
  
  public static final int tt_refreshing_video_textpage = 0x7f080442;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f080443;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f080444;
  
  public static final int tt_retain_gift = 0x7f080445;
  
  public static final int tt_reward_again_gift = 0x7f080446;
  
  public static final int tt_reward_auth_gold_icon = 0x7f080447;
  
  public static final int tt_reward_box_time_bg = 0x7f080448;
  
  public static final int tt_reward_browse_multi_icon = 0x7f080449;
  
  public static final int tt_reward_chest_box = 0x7f08044a;
  
  public static final int tt_reward_chest_btn_bg = 0x7f08044b;
  
  public static final int tt_reward_chest_gift2 = 0x7f08044c;
  
  public static final int tt_reward_chest_gift_open2 = 0x7f08044d;
  
  public static final int tt_reward_chest_tip = 0x7f08044e;
  
  public static final int tt_reward_coin = 0x7f08044f;
  
  public static final int tt_reward_dislike_icon = 0x7f080450;
  
  public static final int tt_reward_full_feedback = 0x7f080451;
  
  public static final int tt_reward_full_mute = 0x7f080452;
  
  public static final int tt_reward_full_unmute = 0x7f080453;
  
  public static final int tt_right_arrow = 0x7f080454;
  
  public static final int tt_saas_close = 0x7f080455;
  
  public static final int tt_shadow_fullscreen_top = 0x7f080456;
  
  public static final int tt_shop_page_red_bag = 0x7f080457;
  
  public static final int tt_shop_page_return = 0x7f080458;
  
  public static final int tt_shrink_fullscreen = 0x7f080459;
  
  public static final int tt_shrink_video = 0x7f08045a;
  
  public static final int tt_skip_btn = 0x7f08045b;
  
  public static final int tt_splash_ad_backup_bg = 0x7f08045c;
  
  public static final int tt_splash_ad_backup_btn_bg = 0x7f08045d;
  
  public static final int tt_splash_arrow = 0x7f08045e;
  
  public static final int tt_splash_card_btn_bg = 0x7f08045f;
  
  public static final int tt_splash_card_close = 0x7f080460;
  
  public static final int tt_splash_card_feedback_bg = 0x7f080461;
  
  public static final int tt_splash_card_shake = 0x7f080462;
  
  public static final int tt_splash_click_bar_go = 0x7f080463;
  
  /**
   * tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 take 0x7f080464 through 0x7f080466; digits
   * compare one character at a time, so a name ending in hand10 would sort between the plain name
   * and hand2, not after hand3.
   */
  public static final int tt_splash_hand = 0x7f080464;
  
  public static final int tt_splash_hand2 = 0x7f080465;
  
  public static final int tt_splash_hand3 = 0x7f080466;
  
  public static final int tt_splash_mute = 0x7f080467;
  
  public static final int tt_splash_rock = 0x7f080468;
  
  public static final int tt_splash_shake_hand = 0x7f080469;
  
  public static final int tt_splash_slide_right_bg = 0x7f08046a;
  
  public static final int tt_splash_slide_right_circle = 0x7f08046b;
  
  /**
   * tt_splash_slide_up_10 sits before tt_splash_slide_up_arrow because '1' (0x31) sorts before 'a'
   * (0x61), so digit suffixes land ahead of letter suffixes in both name and value order.
   */
  public static final int tt_splash_slide_up_10 = 0x7f08046c;
  
  public static final int tt_splash_slide_up_arrow = 0x7f08046d;
  
  public static final int tt_splash_slide_up_bg = 0x7f08046e;
  
  public static final int tt_splash_slide_up_circle = 0x7f08046f;
  
  public static final int tt_splash_slide_up_finger = 0x7f080470;
  
  public static final int tt_splash_twist = 0x7f080471;
  
  public static final int tt_splash_unlock_btn_bg = 0x7f080472;
  
  public static final int tt_splash_unlock_icon_empty = 0x7f080473;
  
  public static final int tt_splash_unlock_image_arrow = 0x7f080474;
  
  public static final int tt_splash_unlock_image_go = 0x7f080475;
  
  public static final int tt_splash_unmute = 0x7f080476;
  
  /**
   * tt_star, tt_star_empty_bg, tt_star_full_bg and tt_star_thick run from 0x7f080477 to 0x7f08047a
   * in steps of one; each is a separate identifier, so picking one by index arithmetic would
   * depend on this exact layout.
   */
  public static final int tt_star = 0x7f080477;
  
  public static final int tt_star_empty_bg = 0x7f080478;
  
  public static final int tt_star_full_bg = 0x7f080479;
  
  public static final int tt_star_thick = 0x7f08047a;
  
  public static final int tt_stop_movebar_textpage = 0x7f08047b;
  
  public static final int tt_suggestion_logo = 0x7f08047c;
  
  public static final int tt_tooltip_people = 0x7f08047d;
  
  public static final int tt_ugen_back = 0x7f08047e;
  
  public static final int tt_ugen_close = 0x7f08047f;
  
  public static final int tt_ugen_logo = 0x7f080480;
  
  public static final int tt_ugen_muted = 0x7f080481;
  
  public static final int tt_ugen_rating_star = 0x7f080482;
  
  public static final int tt_ugen_unmuted = 0x7f080483;
  
  /**
   * tt_unmute comes after the tt_ugen_ group because 'n' sorts after 'g', and its value 0x7f080484
   * follows directly after 0x7f080483 for tt_ugen_unmuted.
   */
  public static final int tt_unmute = 0x7f080484;
  
  public static final int tt_user = 0x7f080485;
  
  public static final int tt_video_close_drawable = 0x7f080486;
  
  public static final int tt_video_loading_progress_bar = 0x7f080487;
  
  public static final int tt_white_hand = 0x7f080488;
  
  public static final int tt_white_righterbackicon_titlebar = 0x7f080489;
  
  public static final int tt_white_slide_up = 0x7f08048a;
  
  public static final int tt_wriggle_union = 0x7f08048b;
  
  public static final int tt_wriggle_union_white = 0x7f08048c;
  
  /**
   * The ttdownloader_ fields run from 0x7f08048d to 0x7f080497, eleven consecutive values for
   * eleven fields.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f08048d;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08048e;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f08048f;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080490;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080491;
  
  public static final int ttdownloader_bg_transparent = 0x7f080492;
  
  public static final int ttdownloader_bg_white_corner = 0x7f080493;
  
  public static final int ttdownloader_dash_line = 0x7f080494;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f080495;
  
  public static final int ttdownloader_icon_download = 0x7f080496;
  
  /**
   * Largest value in the class: 0x7f080497 is 2131230720 plus 1175, or 2131231895, so every value
   * here lies between 2131230876 and this one, all positive ints.
   */
  public static final int ttdownloader_icon_yes = 0x7f080497;
}
