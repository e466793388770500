/*
 * Table of named int constants with no behaviour besides the static initializer. The entries fall
 * into two groups: fields given a literal in their declaration, and blank finals assigned in the
 * static block at the end. The split matters, because the language treats the two groups
 * differently, as noted below. No two names in the table share a value.
 */
package app.base.resources;

/**
 * Final and holding only static members, so it cannot be subclassed and serves as a namespace for
 * the constants.
 */
public final class ResourceIds {


  /**
   * Initialized with a literal, so it is a compile-time constant: javac copies 2131296389 into
   * every class that reads it, and those classes must be rebuilt if it changes. Its value sits
   * between microapp_m_layout_permmsion_item (2131296388) and microapp_m_layout_volume_ctrl
   * (2131296390) in the static block's sequence.
   */
  public static final int microapp_m_layout_video_full_screen = 2131296389;





  /**
   * These two values, 2131296420 and 2131296421, fill the gap between microapp_m_titlebar
   * (2131296419) and microapp_m_view_check_item (2131296422) in the static block, so a new entry
   * in that range must avoid all four.
   */
  public static final int microapp_m_video_core_view = 2131296420;
  public static final int microapp_m_video_view_layout = 2131296421;









  /**
   * A contiguous run from 2131296256 to 2131296283, one step per entry in declaration order: 28
   * names for 28 values. Like every literal-initialized field here, these can serve as switch case
   * labels.
   */
  public static final int abc_action_bar_title_item = 2131296256;
  public static final int abc_action_bar_up_container = 2131296257;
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
   * Blank final: it has no initializer and gets its value in the static block, so it is not a
   * constant variable. Reads go through the field at run time and trigger class initialization,
   * and such a field cannot appear as a switch case label.
   */
  public static final int activity_tma_test;

  


  /**
   * From here to microapp_m_view_permission_user_info every field is a blank final. Each must be
   * assigned exactly once in the static block, or compilation fails.
   */
  public static final int bdp_appmenu_dialog;
  public static final int bdpapp_m_layout_permmsion_item;
  public static final int bdpapp_m_permission_setting;
  public static final int bdpapp_m_popup_toast;
  public static final int bdpapp_m_shortcut_dialog;
  public static final int bdpapp_titlebar_common;
  public static final int microapp_m_activity_about;
  public static final int microapp_m_activity_about_info;
  public static final int microapp_m_activity_ad_site;
  public static final int microapp_m_activity_facialverify_protocol;
  public static final int microapp_m_activity_feedback_faq;
  public static final int microapp_m_activity_feedback_record_activity;
  public static final int microapp_m_activity_permission_setting;
  public static final int microapp_m_activity_project_settings;
  public static final int microapp_m_activity_subscription_settings;
  public static final int microapp_m_activity_ttappbrand;
  public static final int microapp_m_alert_dialog;
  public static final int microapp_m_appbrand_permission_dialog;
  public static final int microapp_m_camer_item_view;
  public static final int microapp_m_dialog_more_game;
  public static final int microapp_m_dialog_more_game_item;
  public static final int microapp_m_dialog_reenter;
  public static final int microapp_m_dialog_reenter_layout_0;
  public static final int microapp_m_dialog_reenter_layout_1;
  public static final int microapp_m_dialog_report_tip;
  public static final int microapp_m_dialog_verify_input;
  public static final int microapp_m_dialog_verify_prompt;
  public static final int microapp_m_favorite_guide_bar;
  public static final int microapp_m_favorite_guide_tip;
  public static final int microapp_m_feedback_faq_item;
  public static final int microapp_m_feedback_titlebar;
  public static final int microapp_m_folders_view_item;
  public static final int microapp_m_fragment;
  public static final int microapp_m_fragment_feedback_commit;
  public static final int microapp_m_fragment_feedback_detail;
  public static final int microapp_m_fragment_feedback_faq_list;
  public static final int microapp_m_fragment_report;
  public static final int microapp_m_fragment_report_option_item;
  public static final int microapp_m_fragment_report_original;
  public static final int microapp_m_fragment_webapp;
  public static final int microapp_m_fragment_webapp_titlebar;
  public static final int microapp_m_game_root_layout;
  public static final int microapp_m_game_titlebar;
  public static final int microapp_m_item_subscrioptions;
  public static final int microapp_m_item_view_permission;
  public static final int microapp_m_keyboard_input_layout;
  public static final int microapp_m_layout_anchor;
  public static final int microapp_m_layout_follow_dialog;
  public static final int microapp_m_layout_launch_loading;
  public static final int microapp_m_layout_live_window;
  public static final int microapp_m_layout_loading;
  public static final int microapp_m_layout_permmsion_item;
  public static final int microapp_m_layout_volume_ctrl;
  public static final int microapp_m_main;
  public static final int microapp_m_map_activity;
  public static final int microapp_m_map_dialog;
  public static final int microapp_m_media_view_item;
  public static final int microapp_m_modal_dialog;
  public static final int microapp_m_more_game_guide;
  public static final int microapp_m_picker_actionbar;
  public static final int microapp_m_plugin_bottom_progress;
  public static final int microapp_m_plugin_bottom_toolbar;
  public static final int microapp_m_plugin_center_toolbar;
  public static final int microapp_m_plugin_loading_layout;
  public static final int microapp_m_plugin_patch_ad_layout;
  public static final int microapp_m_plugin_poster;
  public static final int microapp_m_plugin_top_toolbar;
  public static final int microapp_m_popup_toast;
  public static final int microapp_m_popupwindow;
  public static final int microapp_m_preview_actionbar;
  public static final int microapp_m_preview_fragment_item;
  public static final int microapp_m_preview_main;
  public static final int microapp_m_select_dialog;
  public static final int microapp_m_select_dialog_item;
  public static final int microapp_m_select_dialog_multichoice;
  public static final int microapp_m_select_dialog_singlechoice;
  public static final int microapp_m_shortcut_dialog;
  public static final int microapp_m_subscribe_item;
  public static final int microapp_m_tab_item;
  public static final int microapp_m_title_menu;
  public static final int microapp_m_title_modal_dialog;
  public static final int microapp_m_titlebar;
  public static final int microapp_m_view_check_item;
  public static final int microapp_m_view_permission_common;
  public static final int microapp_m_view_permission_facial_verify_dialog;
  public static final int microapp_m_view_permission_phone_num;
  public static final int microapp_m_view_permission_subscription;
  public static final int microapp_m_view_permission_user_info;
  /**
   * Literal values resume here and are not contiguous: 2131296428 and 2131296429, then 2131296436,
   * 2131296437, 2131296441 and 2131296442.
   */
  public static final int notification_action = 2131296428;
  public static final int notification_action_tombstone = 2131296429;
  public static final int notification_template_custom_big = 2131296436;
  public static final int notification_template_icon_group = 2131296437;
  public static final int notification_template_part_chronometer = 2131296441;
  public static final int notification_template_part_time = 2131296442;
  /**
   * Three consecutive values, 2131296444 to 2131296446.
   */
  public static final int select_dialog_item_material = 2131296444;
  public static final int select_dialog_multichoice_material = 2131296445;
  public static final int select_dialog_singlechoice_material = 2131296446;
  /**
   * The last blank final; the static block assigns it 2131296450.
   */
  public static final int support_simple_spinner_dropdown_item;

  static {
    // Runs once when the class is initialized and assigns 90 blank finals, matching the 90
    // declared without initializers. The order of the assignments does not matter, since none
    // reads another.
    activity_tma_test = 2131296290;
    // The bdp group takes 2131296303 through 2131296308 in declaration order.
    bdp_appmenu_dialog = 2131296303;
    bdpapp_m_layout_permmsion_item = 2131296304;
    bdpapp_m_permission_setting = 2131296305;
    bdpapp_m_popup_toast = 2131296306;
    bdpapp_m_shortcut_dialog = 2131296307;
    bdpapp_titlebar_common = 2131296308;
    // The microapp_m run starts at 2131296343 and rises by one per line up to 2131296388.
    microapp_m_activity_about = 2131296343;
    microapp_m_activity_about_info = 2131296344;
    microapp_m_activity_ad_site = 2131296345;
    microapp_m_activity_facialverify_protocol = 2131296346;
    microapp_m_activity_feedback_faq = 2131296347;
    microapp_m_activity_feedback_record_activity = 2131296348;
    microapp_m_activity_permission_setting = 2131296349;
    microapp_m_activity_project_settings = 2131296350;
    microapp_m_activity_subscription_settings = 2131296351;
    microapp_m_activity_ttappbrand = 2131296352;
    microapp_m_alert_dialog = 2131296353;
    microapp_m_appbrand_permission_dialog = 2131296354;
    microapp_m_camer_item_view = 2131296355;
    microapp_m_dialog_more_game = 2131296356;
    microapp_m_dialog_more_game_item = 2131296357;
    microapp_m_dialog_reenter = 2131296358;
    microapp_m_dialog_reenter_layout_0 = 2131296359;
    microapp_m_dialog_reenter_layout_1 = 2131296360;
    microapp_m_dialog_report_tip = 2131296361;
    microapp_m_dialog_verify_input = 2131296362;
    microapp_m_dialog_verify_prompt = 2131296363;
    microapp_m_favorite_guide_bar = 2131296364;
    microapp_m_favorite_guide_tip = 2131296365;
    microapp_m_feedback_faq_item = 2131296366;
    microapp_m_feedback_titlebar = 2131296367;
    microapp_m_folders_view_item = 2131296368;
    microapp_m_fragment = 2131296369;
    microapp_m_fragment_feedback_commit = 2131296370;
    microapp_m_fragment_feedback_detail = 2131296371;
    microapp_m_fragment_feedback_faq_list = 2131296372;
    microapp_m_fragment_report = 2131296373;
    microapp_m_fragment_report_option_item = 2131296374;
    microapp_m_fragment_report_original = 2131296375;
    microapp_m_fragment_webapp = 2131296376;
    microapp_m_fragment_webapp_titlebar = 2131296377;
    microapp_m_game_root_layout = 2131296378;
    microapp_m_game_titlebar = 2131296379;
    microapp_m_item_subscrioptions = 2131296380;
    microapp_m_item_view_permission = 2131296381;
    microapp_m_keyboard_input_layout = 2131296382;
    microapp_m_layout_anchor = 2131296383;
    microapp_m_layout_follow_dialog = 2131296384;
    microapp_m_layout_launch_loading = 2131296385;
    microapp_m_layout_live_window = 2131296386;
    microapp_m_layout_loading = 2131296387;
    microapp_m_layout_permmsion_item = 2131296388;
    // Skips 2131296389, which microapp_m_layout_video_full_screen holds as a literal.
    microapp_m_layout_volume_ctrl = 2131296390;
    microapp_m_main = 2131296391;
    microapp_m_map_activity = 2131296392;
    microapp_m_map_dialog = 2131296393;
    microapp_m_media_view_item = 2131296394;
    microapp_m_modal_dialog = 2131296395;
    microapp_m_more_game_guide = 2131296396;
    microapp_m_picker_actionbar = 2131296397;
    microapp_m_plugin_bottom_progress = 2131296398;
    microapp_m_plugin_bottom_toolbar = 2131296399;
    microapp_m_plugin_center_toolbar = 2131296400;
    microapp_m_plugin_loading_layout = 2131296401;
    microapp_m_plugin_patch_ad_layout = 2131296402;
    microapp_m_plugin_poster = 2131296403;
    microapp_m_plugin_top_toolbar = 2131296404;
    microapp_m_popup_toast = 2131296405;
    microapp_m_popupwindow = 2131296406;
    microapp_m_preview_actionbar = 2131296407;
    microapp_m_preview_fragment_item = 2131296408;
    microapp_m_preview_main = 2131296409;
    microapp_m_select_dialog = 2131296410;
    microapp_m_select_dialog_item = 2131296411;
    microapp_m_select_dialog_multichoice = 2131296412;
    microapp_m_select_dialog_singlechoice = 2131296413;
    microapp_m_shortcut_dialog = 2131296414;
    microapp_m_subscribe_item = 2131296415;
    microapp_m_tab_item = 2131296416;
    microapp_m_title_menu = 2131296417;
    microapp_m_title_modal_dialog = 2131296418;
    microapp_m_titlebar = 2131296419;
    // Jumps from 2131296419 to 2131296422; the two values between belong to
    // microapp_m_video_core_view and microapp_m_video_view_layout.
    microapp_m_view_check_item = 2131296422;
    microapp_m_view_permission_common = 2131296423;
    microapp_m_view_permission_facial_verify_dialog = 2131296424;
    microapp_m_view_permission_phone_num = 2131296425;
    microapp_m_view_permission_subscription = 2131296426;
    microapp_m_view_permission_user_info = 2131296427;
    // 2131296450 is the largest value in the table; 2131296447 through 2131296449 are not given to
    // any name here.
    support_simple_spinner_dropdown_item = 2131296450;
  }
}
