/*
 * Maps layout names to fixed int values and does nothing else. Every member is a public static
 * final int, and the names run in ASCII order with their values rising in the same order, from
 * 0x7f090000 to 0x7f090102, so no two names share a value.
 */
package app.idiom.resource;

/**
 * These are compile-time constants, so each value is copied into any class that uses it when that
 * class is compiled; a changed value only takes effect there after a rebuild, and renaming a field
 * breaks any code that refers to the old name.
 */
public final class LayoutResources {

    /**
     * The abc_ names hold the unbroken run 0x7f090000 to 0x7f09001b.
     */
    public static final int abc_action_bar_title_item = 0x7f090000;
    public static final int abc_action_bar_up_container = 0x7f090001;
    public static final int abc_action_menu_item_layout = 0x7f090002;
    public static final int abc_action_menu_layout = 0x7f090003;
    public static final int abc_action_mode_bar = 0x7f090004;
    public static final int abc_action_mode_close_item_material = 0x7f090005;
    public static final int abc_activity_chooser_view = 0x7f090006;
    public static final int abc_activity_chooser_view_list_item = 0x7f090007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f090008;
    public static final int abc_alert_dialog_material = 0x7f090009;
    public static final int abc_alert_dialog_title_material = 0x7f09000a;
    public static final int abc_cascading_menu_item_layout = 0x7f09000b;
    public static final int abc_dialog_title_material = 0x7f09000c;
    public static final int abc_expanded_menu_layout = 0x7f09000d;
    public static final int abc_list_menu_item_checkbox = 0x7f09000e;
    public static final int abc_list_menu_item_icon = 0x7f09000f;
    public static final int abc_list_menu_item_layout = 0x7f090010;
    public static final int abc_list_menu_item_radio = 0x7f090011;
    public static final int abc_popup_menu_header_item_layout = 0x7f090012;
    public static final int abc_popup_menu_item_layout = 0x7f090013;
    public static final int abc_screen_content_include = 0x7f090014;
    public static final int abc_screen_simple = 0x7f090015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f090016;
    public static final int abc_screen_toolbar = 0x7f090017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f090018;
    public static final int abc_search_view = 0x7f090019;
    public static final int abc_select_dialog_material = 0x7f09001a;
    public static final int abc_tooltip = 0x7f09001b;
    /**
     * From here the values step by two: 0x7f09001c, then 0x7f09001e, 0x7f090020 and 0x7f090022,
     * and no constant holds the odd values between them.
     */
    public static final int activity_default_web_view_impl = 0x7f09001c;
    public static final int activity_pet = 0x7f09001e;
    public static final int activity_simulate = 0x7f090020;
    public static final int activity_tma_test = 0x7f090022;
    /**
     * From ad_bottom_layout through card6_big_img_layout the values again rise by one, from
     * 0x7f090023 to 0x7f09003d.
     */
    public static final int ad_bottom_layout = 0x7f090023;
    public static final int ad_detail_aty = 0x7f090024;
    public static final int ad_layout_1 = 0x7f090025;
    public static final int ad_layout_big_image = 0x7f090026;
    public static final int ad_layout_multiple_image = 0x7f090027;
    public static final int ad_layout_small_img = 0x7f090028;
    public static final int ad_layout_splash = 0x7f090029;
    public static final int ad_layout_video = 0x7f09002a;
    public static final int ad_waiting_dialog = 0x7f09002b;
    public static final int app_item_layout = 0x7f09002c;
    public static final int app_item_layout2 = 0x7f09002d;
    public static final int appdownloader_notification_layout = 0x7f09002e;
    /**
     * bdp_appmenu_dialog sorts before the bdpapp_ names because the underscore comes before
     * lowercase letters in ASCII, and its value is one lower than theirs.
     */
    public static final int bdp_appmenu_dialog = 0x7f09002f;
    public static final int bdpapp_m_layout_permmsion_item = 0x7f090030;
    public static final int bdpapp_m_permission_setting = 0x7f090031;
    public static final int bdpapp_m_popup_toast = 0x7f090032;
    public static final int bdpapp_m_shortcut_dialog = 0x7f090033;
    public static final int bdpapp_titlebar_common = 0x7f090034;
    public static final int bind_layout = 0x7f090035;
    public static final int card3_big_img_layout = 0x7f090036;
    public static final int card3_bottom_layout = 0x7f090037;
    public static final int card3_video_layout = 0x7f090038;
    public static final int card4_apps_rec_layout = 0x7f090039;
    public static final int card5_big_img_layout = 0x7f09003a;
    public static final int card5_bottom_layout = 0x7f09003b;
    public static final int card5_video_layout = 0x7f09003c;
    public static final int card6_big_img_layout = 0x7f09003d;
    /**
     * heat_layout jumps to 0x7f090046, and no constant here holds 0x7f09003e through 0x7f090045.
     */
    public static final int heat_layout = 0x7f090046;
    /**
     * The value jumps again to 0x7f090054, skipping 0x7f090047 through 0x7f090053; from here the
     * values rise by one without a gap up to 0x7f0900ba at notification_template_part_time.
     */
    public static final int layout_common_loading_dialog = 0x7f090054;
    public static final int layout_shard_obtain_dilaog = 0x7f090055;
    public static final int login_view = 0x7f090056;
    /**
     * The microapp_m_ names take 0x7f090057 through 0x7f0900ab in one unbroken run.
     */
    public static final int microapp_m_activity_about = 0x7f090057;
    public static final int microapp_m_activity_about_info = 0x7f090058;
    public static final int microapp_m_activity_ad_site = 0x7f090059;
    public static final int microapp_m_activity_facialverify_protocol = 0x7f09005a;
    public static final int microapp_m_activity_feedback_faq = 0x7f09005b;
    public static final int microapp_m_activity_feedback_record_activity = 0x7f09005c;
    public static final int microapp_m_activity_permission_setting = 0x7f09005d;
    public static final int microapp_m_activity_project_settings = 0x7f09005e;
    public static final int microapp_m_activity_subscription_settings = 0x7f09005f;
    public static final int microapp_m_activity_ttappbrand = 0x7f090060;
    public static final int microapp_m_alert_dialog = 0x7f090061;
    public static final int microapp_m_appbrand_permission_dialog = 0x7f090062;
    public static final int microapp_m_camer_item_view = 0x7f090063;
    public static final int microapp_m_dialog_more_game = 0x7f090064;
    public static final int microapp_m_dialog_more_game_item = 0x7f090065;
    public static final int microapp_m_dialog_reenter = 0x7f090066;
    /**
     * The _0 and _1 endings are part of the names, so these are two separate constants with
     * adjacent values, not an index into one value.
     */
    public static final int microapp_m_dialog_reenter_layout_0 = 0x7f090067;
    public static final int microapp_m_dialog_reenter_layout_1 = 0x7f090068;
    public static final int microapp_m_dialog_report_tip = 0x7f090069;
    public static final int microapp_m_dialog_verify_input = 0x7f09006a;
    public static final int microapp_m_dialog_verify_prompt = 0x7f09006b;
    public static final int microapp_m_favorite_guide_bar = 0x7f09006c;
    public static final int microapp_m_favorite_guide_tip = 0x7f09006d;
    public static final int microapp_m_feedback_faq_item = 0x7f09006e;
    public static final int microapp_m_feedback_titlebar = 0x7f09006f;
    public static final int microapp_m_folders_view_item = 0x7f090070;
    public static final int microapp_m_fragment = 0x7f090071;
    public static final int microapp_m_fragment_feedback_commit = 0x7f090072;
    public static final int microapp_m_fragment_feedback_detail = 0x7f090073;
    public static final int microapp_m_fragment_feedback_faq_list = 0x7f090074;
    public static final int microapp_m_fragment_report = 0x7f090075;
    public static final int microapp_m_fragment_report_option_item = 0x7f090076;
    public static final int microapp_m_fragment_report_original = 0x7f090077;
    public static final int microapp_m_fragment_webapp = 0x7f090078;
    public static final int microapp_m_fragment_webapp_titlebar = 0x7f090079;
    public static final int microapp_m_game_root_layout = 0x7f09007a;
    public static final int microapp_m_game_titlebar = 0x7f09007b;
    public static final int microapp_m_item_subscrioptions = 0x7f09007c;
    public static final int microapp_m_item_view_permission = 0x7f09007d;
    public static final int microapp_m_keyboard_input_layout = 0x7f09007e;
    public static final int microapp_m_layout_anchor = 0x7f09007f;
    public static final int microapp_m_layout_follow_dialog = 0x7f090080;
    public static final int microapp_m_layout_launch_loading = 0x7f090081;
    public static final int microapp_m_layout_live_window = 0x7f090082;
    public static final int microapp_m_layout_loading = 0x7f090083;
    public static final int microapp_m_layout_permmsion_item = 0x7f090084;
    public static final int microapp_m_layout_video_full_screen = 0x7f090085;
    public static final int microapp_m_layout_volume_ctrl = 0x7f090086;
    public static final int microapp_m_main = 0x7f090087;
    public static final int microapp_m_map_activity = 0x7f090088;
    public static final int microapp_m_map_dialog = 0x7f090089;
    public static final int microapp_m_media_view_item = 0x7f09008a;
    public static final int microapp_m_modal_dialog = 0x7f09008b;
    public static final int microapp_m_more_game_guide = 0x7f09008c;
    public static final int microapp_m_picker_actionbar = 0x7f09008d;
    public static final int microapp_m_plugin_bottom_progress = 0x7f09008e;
    public static final int microapp_m_plugin_bottom_toolbar = 0x7f09008f;
    public static final int microapp_m_plugin_center_toolbar = 0x7f090090;
    public static final int microapp_m_plugin_loading_layout = 0x7f090091;
    public static final int microapp_m_plugin_patch_ad_layout = 0x7f090092;
    public static final int microapp_m_plugin_poster = 0x7f090093;
    public static final int microapp_m_plugin_top_toolbar = 0x7f090094;
    public static final int microapp_m_popup_toast = 0x7f090095;
    public static final int microapp_m_popupwindow = 0x7f090096;
    public static final int microapp_m_preview_actionbar = 0x7f090097;
    public static final int microapp_m_preview_fragment_item = 0x7f090098;
    public static final int microapp_m_preview_main = 0x7f090099;
    public static final int microapp_m_select_dialog = 0x7f09009a;
    public static final int microapp_m_select_dialog_item = 0x7f09009b;
    public static final int microapp_m_select_dialog_multichoice = 0x7f09009c;
    public static final int microapp_m_select_dialog_singlechoice = 0x7f09009d;
    public static final int microapp_m_shortcut_dialog = 0x7f09009e;
    public static final int microapp_m_subscribe_item = 0x7f09009f;
    public static final int microapp_m_tab_item = 0x7f0900a0;
    public static final int microapp_m_title_menu = 0x7f0900a1;
    public static final int microapp_m_title_modal_dialog = 0x7f0900a2;
    public static final int microapp_m_titlebar = 0x7f0900a3;
    public static final int microapp_m_video_core_view = 0x7f0900a4;
    public static final int microapp_m_video_view_layout = 0x7f0900a5;
    public static final int microapp_m_view_check_item = 0x7f0900a6;
    public static final int microapp_m_view_permission_common = 0x7f0900a7;
    public static final int microapp_m_view_permission_facial_verify_dialog = 0x7f0900a8;
    public static final int microapp_m_view_permission_phone_num = 0x7f0900a9;
    public static final int microapp_m_view_permission_subscription = 0x7f0900aa;
    public static final int microapp_m_view_permission_user_info = 0x7f0900ab;
    /**
     * The notification_ names continue the run from 0x7f0900ac to 0x7f0900ba.
     */
    public static final int notification_action = 0x7f0900ac;
    public static final int notification_action_tombstone = 0x7f0900ad;
    public static final int notification_media_action = 0x7f0900ae;
    public static final int notification_media_cancel_action = 0x7f0900af;
    public static final int notification_template_big_media = 0x7f0900b0;
    public static final int notification_template_big_media_custom = 0x7f0900b1;
    public static final int notification_template_big_media_narrow = 0x7f0900b2;
    public static final int notification_template_big_media_narrow_custom = 0x7f0900b3;
    public static final int notification_template_custom_big = 0x7f0900b4;
    public static final int notification_template_icon_group = 0x7f0900b5;
    public static final int notification_template_lines_media = 0x7f0900b6;
    public static final int notification_template_media = 0x7f0900b7;
    public static final int notification_template_media_custom = 0x7f0900b8;
    public static final int notification_template_part_chronometer = 0x7f0900b9;
    public static final int notification_template_part_time = 0x7f0900ba;
    /**
     * The value 0x7f0900bb is skipped before the select_dialog_ names, which hold 0x7f0900bc to
     * 0x7f0900be.
     */
    public static final int select_dialog_item_material = 0x7f0900bc;
    public static final int select_dialog_multichoice_material = 0x7f0900bd;
    public static final int select_dialog_singlechoice_material = 0x7f0900be;
    /**
     * This entry jumps past 0x7f0900bf through 0x7f0900c1; from here to the end the values rise by
     * one again, from 0x7f0900c2 to 0x7f090102.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0900c2;
    /**
     * The torch_item_ad_ names hold 0x7f0900c3 through 0x7f0900c7.
     */
    public static final int torch_item_ad_big_image = 0x7f0900c3;
    public static final int torch_item_ad_bottom_layout = 0x7f0900c4;
    public static final int torch_item_ad_multiple_image = 0x7f0900c5;
    public static final int torch_item_ad_small_image = 0x7f0900c6;
    public static final int torch_item_ad_video = 0x7f0900c7;
    /**
     * The tt_ names run from 0x7f0900c8 to 0x7f0900fb; names that differ only in a trailing 1, 2
     * or 3, such as tt_backup_banner_layout1 to tt_backup_banner_layout3, are distinct constants
     * with consecutive values.
     */
    public static final int tt_activity_full_video = 0x7f0900c8;
    public static final int tt_activity_full_video_new_bar_3_style = 0x7f0900c9;
    public static final int tt_activity_full_video_newstyle = 0x7f0900ca;
    public static final int tt_activity_reward_and_full_video_bar = 0x7f0900cb;
    public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0900cc;
    public static final int tt_activity_reward_video_newstyle = 0x7f0900cd;
    public static final int tt_activity_rewardvideo = 0x7f0900ce;
    public static final int tt_activity_rewardvideo_new_bar_3_style = 0x7f0900cf;
    public static final int tt_activity_ttlandingpage = 0x7f0900d0;
    public static final int tt_activity_ttlandingpage_playable = 0x7f0900d1;
    public static final int tt_activity_videolandingpage = 0x7f0900d2;
    public static final int tt_backup_ad = 0x7f0900d3;
    public static final int tt_backup_ad1 = 0x7f0900d4;
    public static final int tt_backup_ad2 = 0x7f0900d5;
    public static final int tt_backup_banner_layout1 = 0x7f0900d6;
    public static final int tt_backup_banner_layout2 = 0x7f0900d7;
    public static final int tt_backup_banner_layout3 = 0x7f0900d8;
    public static final int tt_backup_draw = 0x7f0900d9;
    public static final int tt_backup_feed_horizontal = 0x7f0900da;
    public static final int tt_backup_feed_img_group = 0x7f0900db;
    public static final int tt_backup_feed_img_small = 0x7f0900dc;
    public static final int tt_backup_feed_vertical = 0x7f0900dd;
    public static final int tt_backup_feed_video = 0x7f0900de;
    public static final int tt_backup_full_reward = 0x7f0900df;
    public static final int tt_backup_insert_layout1 = 0x7f0900e0;
    public static final int tt_backup_insert_layout2 = 0x7f0900e1;
    public static final int tt_backup_insert_layout3 = 0x7f0900e2;
    public static final int tt_browser_download_layout = 0x7f0900e3;
    public static final int tt_browser_titlebar = 0x7f0900e4;
    public static final int tt_browser_titlebar_for_dark = 0x7f0900e5;
    public static final int tt_custom_dailog_layout = 0x7f0900e6;
    public static final int tt_dialog_listview_item = 0x7f0900e7;
    public static final int tt_dislike_comment_layout = 0x7f0900e8;
    public static final int tt_dislike_dialog_layout = 0x7f0900e9;
    public static final int tt_dislike_dialog_layout1 = 0x7f0900ea;
    public static final int tt_dislike_dialog_layout2 = 0x7f0900eb;
    public static final int tt_dislike_flowlayout_tv = 0x7f0900ec;
    public static final int tt_insert_ad_layout = 0x7f0900ed;
    public static final int tt_install_dialog_layout = 0x7f0900ee;
    public static final int tt_native_video_ad_view = 0x7f0900ef;
    public static final int tt_native_video_img_cover_layout = 0x7f0900f0;
    public static final int tt_playable_loading_layout = 0x7f0900f1;
    public static final int tt_splash_view = 0x7f0900f2;
    public static final int tt_top_full_1 = 0x7f0900f3;
    public static final int tt_top_reward_1 = 0x7f0900f4;
    public static final int tt_top_reward_dislike_2 = 0x7f0900f5;
    public static final int tt_video_ad_cover_layout = 0x7f0900f6;
    public static final int tt_video_detail_layout = 0x7f0900f7;
    public static final int tt_video_draw_btn_layout = 0x7f0900f8;
    public static final int tt_video_play_layout_for_live = 0x7f0900f9;
    public static final int tt_video_traffic_tip = 0x7f0900fa;
    public static final int tt_video_traffic_tips_layout = 0x7f0900fb;
    /**
     * The ttdownloader_ names come after all the tt_ ones because the underscore sorts before the
     * letter d in ASCII; their values are 0x7f0900fc to 0x7f090101.
     */
    public static final int ttdownloader_dialog_apk_install_guide = 0x7f0900fc;
    public static final int ttdownloader_dialog_reserve_wifi = 0x7f0900fd;
    public static final int ttdownloader_layout_install_hijack_huawei = 0x7f0900fe;
    public static final int ttdownloader_layout_install_hijack_kllk = 0x7f0900ff;
    public static final int ttdownloader_layout_install_hijack_vivo = 0x7f090100;
    public static final int ttdownloader_layout_install_hijack_xiaomi = 0x7f090101;
    /**
     * This holds 0x7f090102, the last and largest value in the class.
     */
    public static final int view_pet_dialog = 0x7f090102;
}
