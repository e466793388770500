/*
 * Holds integer IDs for layout resources as static final int fields that other code reads by name.
 * All fields but dialog_download and dialog_update are compile-time constants; those two are set
 * once in the static block. No two fields share a value. Values mostly rise by one per field in
 * name order, but a few fields sit out of place and some numbers are skipped, so an ID cannot be
 * worked out from a neighbour by adding an offset.
 */
package app.res3;

/**
 * Being final, the class cannot be subclassed, and everything in it is static, so callers never
 * need an instance.
 */
public final class LayoutResIds {
  /**
   * javac copies a compile-time constant into every class that reads it. If this value changes,
   * those readers keep the old number until they are recompiled.
   */
  public static final int abc_action_bar_title_item = 2131296256;

  /**
   * A blank final with no initializer. Java requires exactly one assignment to it in a static
   * initializer, which the static block at the end provides. Because it is not a constant
   * expression, it cannot be a switch case label, and other classes read it at runtime.
   */
  public static final int dialog_download;

  /**
   * Also a blank final, assigned once in the same static block as dialog_download, with the same
   * limits on use as a case label.
   */
  public static final int dialog_update;

  /**
   * 2131296257 directly follows abc_action_bar_title_item's 2131296256 even though two other
   * fields are declared between them, so declaration order does not match value order.
   */
  public static final int abc_action_bar_up_container = 2131296257;

  /**
   * Declared among the abc_ fields, but 2131296340 falls between heat_layout (2131296326) and
   * layout_shard_obtain_dilaog (2131296341). Sort by value, not by position, to find numeric
   * neighbours.
   */
  public static final int layout_common_loading_dialog = 2131296340;

  /**
   * From here through abc_tooltip, 26 fields go up by exactly one each, from 2131296258 to
   * 2131296283.
   */
  public static final int abc_action_menu_item_layout = 2131296258;

  public static final int abc_action_menu_layout = 2131296259;

  public static final int abc_action_mode_bar = 2131296260;

  public static final int abc_action_mode_close_item_material = 2131296261;

  public static final int abc_activity_chooser_view = 2131296262;

  public static final int abc_activity_chooser_view_list_item = 2131296263;

  public static final int abc_alert_dialog_button_bar_material = 2131296264;

  public static final int abc_alert_dialog_material = 2131296265;

  public static final int abc_alert_dialog_title_material = 2131296266;

  public static final int abc_cascading_menu_item_layout = 2131296267;

  public static final int abc_dialog_title_material = 2131296268;

  public static final int abc_expanded_menu_layout = 2131296269;

  public static final int abc_list_menu_item_checkbox = 2131296270;

  public static final int abc_list_menu_item_icon = 2131296271;

  public static final int abc_list_menu_item_layout = 2131296272;

  public static final int abc_list_menu_item_radio = 2131296273;

  public static final int abc_popup_menu_header_item_layout = 2131296274;

  public static final int abc_popup_menu_item_layout = 2131296275;

  public static final int abc_screen_content_include = 2131296276;

  public static final int abc_screen_simple = 2131296277;

  public static final int abc_screen_simple_overlay_action_mode = 2131296278;

  public static final int abc_screen_toolbar = 2131296279;

  public static final int abc_search_dropdown_item_icons_2line = 2131296280;

  public static final int abc_search_view = 2131296281;

  public static final int abc_select_dialog_material = 2131296282;

  public static final int abc_tooltip = 2131296283;

  /**
   * 2131296284 is followed by activity_simulate at 2131296288, so 2131296285 to 2131296287 belong
   * to no field here.
   */
  public static final int activity_default_web_view_impl = 2131296284;

  public static final int activity_simulate = 2131296288;

  /**
   * 2131296290 skips 2131296289, which no field in this class uses.
   */
  public static final int activity_tma_test = 2131296290;

  /**
   * Starts a run of 27 fields, stepping by one from 2131296291 up to card6_big_img_layout at
   * 2131296317.
   */
  public static final int ad_bottom_layout = 2131296291;

  public static final int ad_detail_aty = 2131296292;

  public static final int ad_layout_1 = 2131296293;

  public static final int ad_layout_big_image = 2131296294;

  public static final int ad_layout_multiple_image = 2131296295;

  public static final int ad_layout_small_img = 2131296296;

  public static final int ad_layout_splash = 2131296297;

  public static final int ad_layout_video = 2131296298;

  public static final int ad_waiting_dialog = 2131296299;

  public static final int app_item_layout = 2131296300;

  public static final int app_item_layout2 = 2131296301;

  public static final int appdownloader_notification_layout = 2131296302;

  public static final int bdp_appmenu_dialog = 2131296303;

  public static final int bdpapp_m_layout_permmsion_item = 2131296304;

  public static final int bdpapp_m_permission_setting = 2131296305;

  public static final int bdpapp_m_popup_toast = 2131296306;

  public static final int bdpapp_m_shortcut_dialog = 2131296307;

  public static final int bdpapp_titlebar_common = 2131296308;

  public static final int bind_layout = 2131296309;

  public static final int card3_big_img_layout = 2131296310;

  public static final int card3_bottom_layout = 2131296311;

  public static final int card3_video_layout = 2131296312;

  public static final int card4_apps_rec_layout = 2131296313;

  public static final int card5_big_img_layout = 2131296314;

  public static final int card5_bottom_layout = 2131296315;

  public static final int card5_video_layout = 2131296316;

  public static final int card6_big_img_layout = 2131296317;

  /**
   * 2131296326 leaves a gap after card6_big_img_layout's 2131296317. Only 2131296319 and
   * 2131296323 inside that gap are used, by the two static-block fields.
   */
  public static final int heat_layout = 2131296326;

  /**
   * 2131296341 is one above layout_common_loading_dialog, even though that field is declared near
   * the top of the class.
   */
  public static final int layout_shard_obtain_dilaog = 2131296341;

  /**
   * 2131296342 comes right before the microapp_m_ run, with no gap.
   */
  public static final int login_view = 2131296342;

  /**
   * Starts a run of 85 fields, stepping by one from 2131296343 up to
   * microapp_m_view_permission_user_info at 2131296427.
   */
  public static final int microapp_m_activity_about = 2131296343;

  public static final int microapp_m_activity_about_info = 2131296344;

  public static final int microapp_m_activity_ad_site = 2131296345;

  public static final int microapp_m_activity_facialverify_protocol = 2131296346;

  public static final int microapp_m_activity_feedback_faq = 2131296347;

  public static final int microapp_m_activity_feedback_record_activity = 2131296348;

  public static final int microapp_m_activity_permission_setting = 2131296349;

  public static final int microapp_m_activity_project_settings = 2131296350;

  public static final int microapp_m_activity_subscription_settings = 2131296351;

  public static final int microapp_m_activity_ttappbrand = 2131296352;

  public static final int microapp_m_alert_dialog = 2131296353;

  public static final int microapp_m_appbrand_permission_dialog = 2131296354;

  public static final int microapp_m_camer_item_view = 2131296355;

  public static final int microapp_m_dialog_more_game = 2131296356;

  public static final int microapp_m_dialog_more_game_item = 2131296357;

  public static final int microapp_m_dialog_reenter = 2131296358;

  public static final int microapp_m_dialog_reenter_layout_0 = 2131296359;

  public static final int microapp_m_dialog_reenter_layout_1 = 2131296360;

  public static final int microapp_m_dialog_report_tip = 2131296361;

  public static final int microapp_m_dialog_verify_input = 2131296362;

  public static final int microapp_m_dialog_verify_prompt = 2131296363;

  public static final int microapp_m_favorite_guide_bar = 2131296364;

  public static final int microapp_m_favorite_guide_tip = 2131296365;

  public static final int microapp_m_feedback_faq_item = 2131296366;

  public static final int microapp_m_feedback_titlebar = 2131296367;

  public static final int microapp_m_folders_view_item = 2131296368;

  public static final int microapp_m_fragment = 2131296369;

  public static final int microapp_m_fragment_feedback_commit = 2131296370;

  public static final int microapp_m_fragment_feedback_detail = 2131296371;

  public static final int microapp_m_fragment_feedback_faq_list = 2131296372;

  public static final int microapp_m_fragment_report = 2131296373;

  public static final int microapp_m_fragment_report_option_item = 2131296374;

  public static final int microapp_m_fragment_report_original = 2131296375;

  public static final int microapp_m_fragment_webapp = 2131296376;

  public static final int microapp_m_fragment_webapp_titlebar = 2131296377;

  public static final int microapp_m_game_root_layout = 2131296378;

  public static final int microapp_m_game_titlebar = 2131296379;

  public static final int microapp_m_item_subscrioptions = 2131296380;

  public static final int microapp_m_item_view_permission = 2131296381;

  public static final int microapp_m_keyboard_input_layout = 2131296382;

  public static final int microapp_m_layout_anchor = 2131296383;

  public static final int microapp_m_layout_follow_dialog = 2131296384;

  public static final int microapp_m_layout_launch_loading = 2131296385;

  public static final int microapp_m_layout_live_window = 2131296386;

  public static final int microapp_m_layout_loading = 2131296387;

  public static final int microapp_m_layout_permmsion_item = 2131296388;

  public static final int microapp_m_layout_video_full_screen = 2131296389;

  public static final int microapp_m_layout_volume_ctrl = 2131296390;

  public static final int microapp_m_main = 2131296391;

  public static final int microapp_m_map_activity = 2131296392;

  public static final int microapp_m_map_dialog = 2131296393;

  public static final int microapp_m_media_view_item = 2131296394;

  public static final int microapp_m_modal_dialog = 2131296395;

  public static final int microapp_m_more_game_guide = 2131296396;

  public static final int microapp_m_picker_actionbar = 2131296397;

  public static final int microapp_m_plugin_bottom_progress = 2131296398;

  public static final int microapp_m_plugin_bottom_toolbar = 2131296399;

  public static final int microapp_m_plugin_center_toolbar = 2131296400;

  public static final int microapp_m_plugin_loading_layout = 2131296401;

  public static final int microapp_m_plugin_patch_ad_layout = 2131296402;

  public static final int microapp_m_plugin_poster = 2131296403;

  public static final int microapp_m_plugin_top_toolbar = 2131296404;

  public static final int microapp_m_popup_toast = 2131296405;

  public static final int microapp_m_popupwindow = 2131296406;

  public static final int microapp_m_preview_actionbar = 2131296407;

  public static final int microapp_m_preview_fragment_item = 2131296408;

  public static final int microapp_m_preview_main = 2131296409;

  public static final int microapp_m_select_dialog = 2131296410;

  public static final int microapp_m_select_dialog_item = 2131296411;

  public static final int microapp_m_select_dialog_multichoice = 2131296412;

  public static final int microapp_m_select_dialog_singlechoice = 2131296413;

  public static final int microapp_m_shortcut_dialog = 2131296414;

  public static final int microapp_m_subscribe_item = 2131296415;

  public static final int microapp_m_tab_item = 2131296416;

  public static final int microapp_m_title_menu = 2131296417;

  public static final int microapp_m_title_modal_dialog = 2131296418;

  public static final int microapp_m_titlebar = 2131296419;

  public static final int microapp_m_video_core_view = 2131296420;

  public static final int microapp_m_video_view_layout = 2131296421;

  public static final int microapp_m_view_check_item = 2131296422;

  public static final int microapp_m_view_permission_common = 2131296423;

  public static final int microapp_m_view_permission_facial_verify_dialog = 2131296424;

  public static final int microapp_m_view_permission_phone_num = 2131296425;

  public static final int microapp_m_view_permission_subscription = 2131296426;

  public static final int microapp_m_view_permission_user_info = 2131296427;

  /**
   * Starts a run of 15 fields, stepping by one from 2131296428 to notification_template_part_time
   * at 2131296442.
   */
  public static final int notification_action = 2131296428;

  public static final int notification_action_tombstone = 2131296429;

  public static final int notification_media_action = 2131296430;

  public static final int notification_media_cancel_action = 2131296431;

  public static final int notification_template_big_media = 2131296432;

  public static final int notification_template_big_media_custom = 2131296433;

  public static final int notification_template_big_media_narrow = 2131296434;

  public static final int notification_template_big_media_narrow_custom = 2131296435;

  public static final int notification_template_custom_big = 2131296436;

  public static final int notification_template_icon_group = 2131296437;

  public static final int notification_template_lines_media = 2131296438;

  public static final int notification_template_media = 2131296439;

  public static final int notification_template_media_custom = 2131296440;

  public static final int notification_template_part_chronometer = 2131296441;

  public static final int notification_template_part_time = 2131296442;

  /**
   * 2131296444 skips 2131296443. The three select_dialog fields take 2131296444 to 2131296446.
   */
  public static final int select_dialog_item_material = 2131296444;

  public static final int select_dialog_multichoice_material = 2131296445;

  public static final int select_dialog_singlechoice_material = 2131296446;

  /**
   * 2131296450 skips 2131296447 to 2131296449.
   */
  public static final int support_simple_spinner_dropdown_item = 2131296450;

  /**
   * The five torch_ fields take 2131296451 to 2131296455, and the tt_ fields continue from
   * 2131296456 with no gap.
   */
  public static final int torch_item_ad_big_image = 2131296451;

  public static final int torch_item_ad_bottom_layout = 2131296452;

  public static final int torch_item_ad_multiple_image = 2131296453;

  public static final int torch_item_ad_small_image = 2131296454;

  public static final int torch_item_ad_video = 2131296455;

  /**
   * Starts a run of 52 tt_ fields, stepping by one from 2131296456 to tt_video_traffic_tips_layout
   * at 2131296507.
   */
  public static final int tt_activity_full_video = 2131296456;

  public static final int tt_activity_full_video_new_bar_3_style = 2131296457;

  public static final int tt_activity_full_video_newstyle = 2131296458;

  public static final int tt_activity_reward_and_full_video_bar = 2131296459;

  public static final int tt_activity_reward_and_full_video_new_bar = 2131296460;

  public static final int tt_activity_reward_video_newstyle = 2131296461;

  public static final int tt_activity_rewardvideo = 2131296462;

  public static final int tt_activity_rewardvideo_new_bar_3_style = 2131296463;

  public static final int tt_activity_ttlandingpage = 2131296464;

  public static final int tt_activity_ttlandingpage_playable = 2131296465;

  public static final int tt_activity_videolandingpage = 2131296466;

  public static final int tt_backup_ad = 2131296467;

  public static final int tt_backup_ad1 = 2131296468;

  public static final int tt_backup_ad2 = 2131296469;

  public static final int tt_backup_banner_layout1 = 2131296470;

  public static final int tt_backup_banner_layout2 = 2131296471;

  public static final int tt_backup_banner_layout3 = 2131296472;

  public static final int tt_backup_draw = 2131296473;

  public static final int tt_backup_feed_horizontal = 2131296474;

  public static final int tt_backup_feed_img_group = 2131296475;

  public static final int tt_backup_feed_img_small = 2131296476;

  public static final int tt_backup_feed_vertical = 2131296477;

  public static final int tt_backup_feed_video = 2131296478;

  public static final int tt_backup_full_reward = 2131296479;

  public static final int tt_backup_insert_layout1 = 2131296480;

  public static final int tt_backup_insert_layout2 = 2131296481;

  public static final int tt_backup_insert_layout3 = 2131296482;

  public static final int tt_browser_download_layout = 2131296483;

  public static final int tt_browser_titlebar = 2131296484;

  public static final int tt_browser_titlebar_for_dark = 2131296485;

  public static final int tt_custom_dailog_layout = 2131296486;

  public static final int tt_dialog_listview_item = 2131296487;

  public static final int tt_dislike_comment_layout = 2131296488;

  public static final int tt_dislike_dialog_layout = 2131296489;

  public static final int tt_dislike_dialog_layout1 = 2131296490;

  public static final int tt_dislike_dialog_layout2 = 2131296491;

  public static final int tt_dislike_flowlayout_tv = 2131296492;

  public static final int tt_insert_ad_layout = 2131296493;

  public static final int tt_install_dialog_layout = 2131296494;

  public static final int tt_native_video_ad_view = 2131296495;

  public static final int tt_native_video_img_cover_layout = 2131296496;

  public static final int tt_playable_loading_layout = 2131296497;

  public static final int tt_splash_view = 2131296498;

  public static final int tt_top_full_1 = 2131296499;

  public static final int tt_top_reward_1 = 2131296500;

  public static final int tt_top_reward_dislike_2 = 2131296501;

  public static final int tt_video_ad_cover_layout = 2131296502;

  public static final int tt_video_detail_layout = 2131296503;

  public static final int tt_video_draw_btn_layout = 2131296504;

  public static final int tt_video_play_layout_for_live = 2131296505;

  public static final int tt_video_traffic_tip = 2131296506;

  public static final int tt_video_traffic_tips_layout = 2131296507;

  /**
   * The six ttdownloader_ fields take 2131296508 to 2131296513.
   */
  public static final int ttdownloader_dialog_apk_install_guide = 2131296508;

  public static final int ttdownloader_dialog_reserve_wifi = 2131296509;

  public static final int ttdownloader_layout_install_hijack_huawei = 2131296510;

  public static final int ttdownloader_layout_install_hijack_kllk = 2131296511;

  public static final int ttdownloader_layout_install_hijack_vivo = 2131296512;

  /**
   * 2131296513 is the largest value in the class and is still below Integer.MAX_VALUE
   * (2147483647), so every value fits in an int.
   */
  public static final int ttdownloader_layout_install_hijack_xiaomi = 2131296513;

  static {
    // 2131296319 falls in the gap between card6_big_img_layout (2131296317) and heat_layout
    // (2131296326).
    dialog_download = 2131296319;
    // 2131296323 is four above dialog_download and falls in the same gap below heat_layout.
    dialog_update = 2131296323;
  }
}
