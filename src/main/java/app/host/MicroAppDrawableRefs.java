/*
 * Republishes drawable resource ids from DrawableResources as int fields of a class in app.host,
 * so code in this package can name them from here. Each field is a blank static final that the
 * static block fills by copying the DrawableResources field of the same name. Values are read
 * once, when this class is first initialized, and are fixed from then on. The fields are set in a
 * static block and not by constant initializers, so they are not compile-time constants: readers
 * load them at run time, and they cannot serve as switch case labels.
 */
package app.host;

import app.base.resources.DrawableResources;

/**
 * Holds only static fields; no code here reads or needs an instance.
 */
public final class MicroAppDrawableRefs {
    /**
     * Every field in this list is blank: it has no initializer here and gets its only value in the
     * static block below. A field added to this list needs a matching assignment there, or
     * compilation fails; a second assignment to the same field also fails to compile.
     */
    public static final int bdpapp_lefterbackicon_titlebar_dark;
    public static final int bdpapp_lefterbackicon_titlebar_light;
    /**
     * These two fields begin with bdp_ and not bdpapp_. Their assignments read DrawableResources
     * fields spelled exactly the same way, so keep this spelling when looking them up.
     */
    public static final int bdp_lefterbackicon_titlebar_light_rtl;
    public static final int bdp_lefterbackicon_titlebar_light2_rtl;
    public static final int bdpapp_lefterbackicon_titlebar_light2;
    public static final int bdpapp_leftercloseicon_titlebar_light;
    /**
     * The bdpapp_m_ fields share suffixes with microapp_m_ fields further down, such as
     * bdpapp_m_toast_fail and microapp_m_toast_fail. Each one copies its own source field, so
     * nothing here makes a pair hold the same value, and changing one source leaves the other
     * field untouched.
     */
    public static final int bdpapp_m_bg_slide_hint;
    public static final int bdpapp_m_button_switch_all;
    public static final int bdpapp_m_icon_about_menu_item;
    public static final int bdpapp_m_icon_back_home_menu_item;
    public static final int bdpapp_m_icon_badge_more;
    public static final int bdpapp_m_icon_end_record_problem_menu_item;
    public static final int bdpapp_m_icon_favorite_miniapp_menu_item;
    public static final int bdpapp_m_icon_feedback_helper_menu_item;
    public static final int bdpapp_m_icon_project_mode_menu_item;
    public static final int bdpapp_m_icon_remove_favorite_miniapp_menu_item;
    public static final int bdpapp_m_icon_restart_miniapp_menu_item;
    public static final int bdpapp_m_icon_see_profile_menu_item;
    public static final int bdpapp_m_icon_settings_menu_item;
    public static final int bdpapp_m_icon_share_menu_item;
    public static final int bdpapp_m_icon_shortcut_menu_item;
    public static final int bdpapp_m_icon_start_record_problem_menu_item;
    public static final int bdpapp_m_icon_start_v_consonle_menu_item;
    public static final int bdpapp_m_loading_progress;
    public static final int bdpapp_m_off_switch_all;
    public static final int bdpapp_m_on_switch_all;
    public static final int bdpapp_m_scroll_indicator;
    public static final int bdpapp_m_shape_round_corner_4dp_white;
    public static final int bdpapp_m_switch_track;
    public static final int bdpapp_m_titlebar_close_dark;
    public static final int bdpapp_m_titlebar_close_light;
    public static final int bdpapp_m_titlebar_home_dark;
    public static final int bdpapp_m_titlebar_loading_dark;
    public static final int bdpapp_m_titlebar_loading_light;
    public static final int bdpapp_m_titlebar_menu_more_dark;
    public static final int bdpapp_m_titlebar_menu_more_light;
    public static final int bdpapp_m_toast_fail;
    public static final int bdpapp_m_toast_loading;
    public static final int bdpapp_m_toast_success;
    public static final int bdpapp_titlebar_bg_dark;
    public static final int bdpapp_titlebar_bg_light;
    /**
     * The microapp_m_ fields are declared in alphabetical order, but the static block assigns them
     * roughly in reverse. The order does not matter, because each assignment reads only
     * DrawableResources and no field here reads another field of this class.
     */
    public static final int microapp_m_about_goto;
    public static final int microapp_m_about_goto_support_rtl;
    public static final int microapp_m_abp_ic_micro_close;
    public static final int microapp_m_action_btn;
    public static final int microapp_m_addimage_feedback;
    public static final int microapp_m_address_clear_icon;
    public static final int microapp_m_anchor_btn_add_icon;
    public static final int microapp_m_anchor_btn_remove_icon;
    public static final int microapp_m_anchor_btn_shape;
    public static final int microapp_m_bg_slide_hint;
    public static final int microapp_m_bg_subscription_item;
    public static final int microapp_m_black_asc_gradient;
    public static final int microapp_m_black_desc_gradient;
    public static final int microapp_m_btn_red_normal;
    public static final int microapp_m_btn_selected;
    public static final int microapp_m_btn_unselected;
    public static final int microapp_m_button_switch_all;
    /**
     * Each name in this list must match the DrawableResources field its assignment reads, with the
     * same spelling, as with microapp_m_camer here. Renaming the field on the left of an
     * assignment is a local change, but the right side must still name a field that
     * DrawableResources declares.
     */
    public static final int microapp_m_camer;
    public static final int microapp_m_cb_unchecked;
    public static final int microapp_m_cb_unchecked_2;
    public static final int microapp_m_circle_question;
    public static final int microapp_m_circle_selected;
    public static final int microapp_m_circle_unselect;
    public static final int microapp_m_confirmbar_boder;
    public static final int microapp_m_default_check;
    public static final int microapp_m_default_image;
    public static final int microapp_m_deleteimage_feedback;
    public static final int microapp_m_dialog_bg;
    public static final int microapp_m_divider_menu_item;
    public static final int microapp_m_faq_list_more;
    public static final int microapp_m_faq_list_more_support_rtl;
    public static final int microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_bar;
    public static final int microapp_m_favorite_guide_close;
    public static final int microapp_m_feedback_add_icon;
    public static final int microapp_m_feedback_contact_error;
    public static final int microapp_m_feedback_delete;
    public static final int microapp_m_feedback_detail_useful;
    public static final int microapp_m_feedback_detail_useful_red;
    public static final int microapp_m_feedback_detail_useful_white;
    public static final int microapp_m_feedback_load_image_gray_bg;
    public static final int microapp_m_feedback_qa;
    public static final int microapp_m_game_follow_btn_bg;
    public static final int microapp_m_game_follow_dialog_bg;
    public static final int microapp_m_game_icon_default;
    public static final int microapp_m_game_tip;
    public static final int microapp_m_guide_favourite_bubble_bg;
    public static final int microapp_m_ic_back;
    public static final int microapp_m_ic_back_support_rtl;
    public static final int microapp_m_icon_about_menu_item;
    public static final int microapp_m_icon_back_home_menu_item;
    public static final int microapp_m_icon_badge_more;
    public static final int microapp_m_icon_end_record_problem_menu_item;
    public static final int microapp_m_icon_favorite_miniapp_menu_item;
    public static final int microapp_m_icon_feedback_helper_menu_item;
    public static final int microapp_m_icon_map_mark;
    public static final int microapp_m_icon_project_mode_menu_item;
    public static final int microapp_m_icon_remove_favorite_miniapp_menu_item;
    public static final int microapp_m_icon_restart_miniapp_menu_item;
    public static final int microapp_m_icon_see_profile_menu_item;
    public static final int microapp_m_icon_settings_menu_item;
    public static final int microapp_m_icon_share_menu_item;
    public static final int microapp_m_icon_shortcut_menu_item;
    public static final int microapp_m_icon_start_record_problem_menu_item;
    public static final int microapp_m_icon_start_v_consonle_menu_item;
    public static final int microapp_m_keyboard_edittext_bg;
    public static final int microapp_m_keyboard_edittext_cursor;
    public static final int microapp_m_lefterbackicon_titlebar_dark;
    public static final int microapp_m_lefterbackicon_titlebar_light;
    public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl;
    public static final int microapp_m_lefterbackicon_titlebar_light2;
    public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl;
    public static final int microapp_m_leftercloseicon_titlebar_light;
    public static final int microapp_m_list_item_back;
    public static final int microapp_m_loading_progress;
    public static final int microapp_m_map_bottom;
    public static final int microapp_m_map_close;
    /**
     * This spelling is repeated on the DrawableResources side of its assignment, so a search for
     * one spelling finds both.
     */
    public static final int microapp_m_map_destinaion;
    public static final int microapp_m_map_dialog;
    public static final int microapp_m_map_location;
    public static final int microapp_m_map_nav;
    public static final int microapp_m_map_sentinel;
    public static final int microapp_m_map_sentinel_select;
    public static final int microapp_m_material_bottom_pause;
    public static final int microapp_m_material_bottom_play;
    public static final int microapp_m_material_bottom_replay;
    public static final int microapp_m_material_fullscreen;
    public static final int microapp_m_material_fullscreen_exit;
    public static final int microapp_m_material_fullscreen_pause;
    public static final int microapp_m_material_fullscreen_play;
    public static final int microapp_m_material_fullscreen_replay;
    public static final int microapp_m_material_pause;
    public static final int microapp_m_material_play;
    public static final int microapp_m_material_replay;
    public static final int microapp_m_material_video_retry_bg;
    public static final int microapp_m_material_video_retry_bg_fullscreen;
    public static final int microapp_m_notification_icon;
    public static final int microapp_m_off_switch_all;
    public static final int microapp_m_on_switch_all;
    public static final int microapp_m_permission_privacy_policy_icon;
    public static final int microapp_m_scroll_indicator;
    public static final int microapp_m_secrecy_location;
    public static final int microapp_m_secrecy_microphone;
    public static final int microapp_m_secrecy_tip_loc;
    public static final int microapp_m_secrecy_tip_mic;
    public static final int microapp_m_selector_bt_shade;
    public static final int microapp_m_shadow_left;
    public static final int microapp_m_shadow_right;
    public static final int microapp_m_shape_bt_circular_corner_4dp_black_8;
    public static final int microapp_m_shape_bt_circular_corner_4dp_red;
    public static final int microapp_m_shape_permission_dialog_circular_corner_4dp_white;
    public static final int microapp_m_shape_round_corner_4dp_white;
    public static final int microapp_m_switch_track;
    public static final int microapp_m_text_indicator;
    public static final int microapp_m_titlebar_back_dark;
    public static final int microapp_m_titlebar_bg_dark;
    public static final int microapp_m_titlebar_bg_light;
    public static final int microapp_m_titlebar_close_dark;
    public static final int microapp_m_titlebar_close_light;
    public static final int microapp_m_titlebar_home;
    public static final int microapp_m_titlebar_loading_dark;
    public static final int microapp_m_titlebar_loading_light;
    public static final int microapp_m_titlebar_menu_fav_light;
    public static final int microapp_m_titlebar_menu_faved_light;
    public static final int microapp_m_titlebar_menu_more_dark;
    public static final int microapp_m_titlebar_menu_more_light;
    public static final int microapp_m_toast_fail;
    public static final int microapp_m_toast_loading;
    public static final int microapp_m_toast_success;
    public static final int microapp_m_ued_checkbox_ok;
    public static final int microapp_m_ued_phone;
    public static final int microapp_m_video;
    public static final int microapp_m_video_loading;
    public static final int microapp_m_video_loading_fullscreen;
    public static final int microapp_m_video_progress_bar;
    /**
     * The four microapp_m_video_seek_bar_ fields from here on are not assigned with the other
     * video fields. Their assignments sit among the bdpapp_m_ assignments, so look up an
     * assignment by field name, not by where you expect it.
     */
    public static final int microapp_m_video_seek_bar;
    public static final int microapp_m_video_seek_bar_background;
    public static final int microapp_m_video_seek_bar_progress;
    public static final int microapp_m_video_seek_bar_secondary_progress;
    public static final int microapp_m_video_seek_bar_thumb;
    /**
     * This is the only field outside the bdpapp, bdp and microapp prefixes. It is assigned among
     * the bdp ones near the end of the static block.
     */
    public static final int commerce_ic_commerce_float_video_close;

    static {
        // The JVM runs this block once, during class initialization, before the first read of any
        // field here returns. Other threads that touch the class meanwhile wait for it to finish.
        // If a read of DrawableResources throws here, the first access fails with
        // ExceptionInInitializerError and later accesses fail with NoClassDefFoundError. Each line
        // copies whatever value the source field holds at that moment; a later change to that
        // source is not reflected here.
        microapp_m_video_loading_fullscreen = DrawableResources.microapp_m_video_loading_fullscreen;
        microapp_m_video_loading = DrawableResources.microapp_m_video_loading;
        microapp_m_video = DrawableResources.microapp_m_video;
        microapp_m_video_seek_bar = DrawableResources.microapp_m_video_seek_bar;
        microapp_m_video_progress_bar = DrawableResources.microapp_m_video_progress_bar;
        microapp_m_ued_phone = DrawableResources.microapp_m_ued_phone;
        microapp_m_ued_checkbox_ok = DrawableResources.microapp_m_ued_checkbox_ok;
        microapp_m_toast_success = DrawableResources.microapp_m_toast_success;
        microapp_m_toast_loading = DrawableResources.microapp_m_toast_loading;
        microapp_m_toast_fail = DrawableResources.microapp_m_toast_fail;
        microapp_m_titlebar_menu_more_light = DrawableResources.microapp_m_titlebar_menu_more_light;
        microapp_m_titlebar_menu_more_dark = DrawableResources.microapp_m_titlebar_menu_more_dark;
        microapp_m_titlebar_menu_faved_light = DrawableResources.microapp_m_titlebar_menu_faved_light;
        microapp_m_titlebar_menu_fav_light = DrawableResources.microapp_m_titlebar_menu_fav_light;
        microapp_m_titlebar_loading_light = DrawableResources.microapp_m_titlebar_loading_light;
        microapp_m_titlebar_loading_dark = DrawableResources.microapp_m_titlebar_loading_dark;
        microapp_m_titlebar_home = DrawableResources.microapp_m_titlebar_home;
        microapp_m_titlebar_close_light = DrawableResources.microapp_m_titlebar_close_light;
        microapp_m_titlebar_close_dark = DrawableResources.microapp_m_titlebar_close_dark;
        microapp_m_titlebar_bg_light = DrawableResources.microapp_m_titlebar_bg_light;
        microapp_m_titlebar_bg_dark = DrawableResources.microapp_m_titlebar_bg_dark;
        microapp_m_titlebar_back_dark = DrawableResources.microapp_m_titlebar_back_dark;
        microapp_m_text_indicator = DrawableResources.microapp_m_text_indicator;
        microapp_m_switch_track = DrawableResources.microapp_m_switch_track;
        microapp_m_shape_round_corner_4dp_white = DrawableResources.microapp_m_shape_round_corner_4dp_white;
        microapp_m_shape_permission_dialog_circular_corner_4dp_white = DrawableResources.microapp_m_shape_permission_dialog_circular_corner_4dp_white;
        microapp_m_shape_bt_circular_corner_4dp_red = DrawableResources.microapp_m_shape_bt_circular_corner_4dp_red;
        microapp_m_shape_bt_circular_corner_4dp_black_8 = DrawableResources.microapp_m_shape_bt_circular_corner_4dp_black_8;
        microapp_m_shadow_right = DrawableResources.microapp_m_shadow_right;
        microapp_m_shadow_left = DrawableResources.microapp_m_shadow_left;
        microapp_m_selector_bt_shade = DrawableResources.microapp_m_selector_bt_shade;
        microapp_m_secrecy_tip_mic = DrawableResources.microapp_m_secrecy_tip_mic;
        microapp_m_secrecy_tip_loc = DrawableResources.microapp_m_secrecy_tip_loc;
        microapp_m_secrecy_microphone = DrawableResources.microapp_m_secrecy_microphone;
        microapp_m_secrecy_location = DrawableResources.microapp_m_secrecy_location;
        microapp_m_scroll_indicator = DrawableResources.microapp_m_scroll_indicator;
        microapp_m_permission_privacy_policy_icon = DrawableResources.microapp_m_permission_privacy_policy_icon;
        microapp_m_off_switch_all = DrawableResources.microapp_m_off_switch_all;
        microapp_m_on_switch_all = DrawableResources.microapp_m_on_switch_all;
        microapp_m_notification_icon = DrawableResources.microapp_m_notification_icon;
        microapp_m_material_video_retry_bg_fullscreen = DrawableResources.microapp_m_material_video_retry_bg_fullscreen;
        microapp_m_material_video_retry_bg = DrawableResources.microapp_m_material_video_retry_bg;
        microapp_m_material_replay = DrawableResources.microapp_m_material_replay;
        microapp_m_material_play = DrawableResources.microapp_m_material_play;
        microapp_m_material_pause = DrawableResources.microapp_m_material_pause;
        microapp_m_material_fullscreen_replay = DrawableResources.microapp_m_material_fullscreen_replay;
        microapp_m_material_fullscreen_play = DrawableResources.microapp_m_material_fullscreen_play;
        microapp_m_material_fullscreen_pause = DrawableResources.microapp_m_material_fullscreen_pause;
        microapp_m_material_fullscreen_exit = DrawableResources.microapp_m_material_fullscreen_exit;
        microapp_m_material_fullscreen = DrawableResources.microapp_m_material_fullscreen;
        microapp_m_material_bottom_replay = DrawableResources.microapp_m_material_bottom_replay;
        microapp_m_material_bottom_play = DrawableResources.microapp_m_material_bottom_play;
        microapp_m_material_bottom_pause = DrawableResources.microapp_m_material_bottom_pause;
        microapp_m_map_sentinel_select = DrawableResources.microapp_m_map_sentinel_select;
        microapp_m_map_sentinel = DrawableResources.microapp_m_map_sentinel;
        microapp_m_map_nav = DrawableResources.microapp_m_map_nav;
        microapp_m_map_location = DrawableResources.microapp_m_map_location;
        microapp_m_map_dialog = DrawableResources.microapp_m_map_dialog;
        microapp_m_map_destinaion = DrawableResources.microapp_m_map_destinaion;
        microapp_m_map_close = DrawableResources.microapp_m_map_close;
        microapp_m_map_bottom = DrawableResources.microapp_m_map_bottom;
        microapp_m_loading_progress = DrawableResources.microapp_m_loading_progress;
        microapp_m_list_item_back = DrawableResources.microapp_m_list_item_back;
        microapp_m_leftercloseicon_titlebar_light = DrawableResources.microapp_m_leftercloseicon_titlebar_light;
        microapp_m_lefterbackicon_titlebar_light_support_rtl = DrawableResources.microapp_m_lefterbackicon_titlebar_light_support_rtl;
        microapp_m_lefterbackicon_titlebar_light2_support_rtl = DrawableResources.microapp_m_lefterbackicon_titlebar_light2_support_rtl;
        microapp_m_lefterbackicon_titlebar_light2 = DrawableResources.microapp_m_lefterbackicon_titlebar_light2;
        microapp_m_lefterbackicon_titlebar_light = DrawableResources.microapp_m_lefterbackicon_titlebar_light;
        microapp_m_lefterbackicon_titlebar_dark = DrawableResources.microapp_m_lefterbackicon_titlebar_dark;
        microapp_m_keyboard_edittext_cursor = DrawableResources.microapp_m_keyboard_edittext_cursor;
        microapp_m_keyboard_edittext_bg = DrawableResources.microapp_m_keyboard_edittext_bg;
        microapp_m_icon_start_v_consonle_menu_item = DrawableResources.microapp_m_icon_start_v_consonle_menu_item;
        microapp_m_icon_start_record_problem_menu_item = DrawableResources.microapp_m_icon_start_record_problem_menu_item;
        microapp_m_icon_shortcut_menu_item = DrawableResources.microapp_m_icon_shortcut_menu_item;
        microapp_m_icon_share_menu_item = DrawableResources.microapp_m_icon_share_menu_item;
        microapp_m_icon_settings_menu_item = DrawableResources.microapp_m_icon_settings_menu_item;
        microapp_m_icon_see_profile_menu_item = DrawableResources.microapp_m_icon_see_profile_menu_item;
        microapp_m_icon_restart_miniapp_menu_item = DrawableResources.microapp_m_icon_restart_miniapp_menu_item;
        microapp_m_icon_remove_favorite_miniapp_menu_item = DrawableResources.microapp_m_icon_remove_favorite_miniapp_menu_item;
        microapp_m_icon_project_mode_menu_item = DrawableResources.microapp_m_icon_project_mode_menu_item;
        microapp_m_icon_map_mark = DrawableResources.microapp_m_icon_map_mark;
        microapp_m_icon_feedback_helper_menu_item = DrawableResources.microapp_m_icon_feedback_helper_menu_item;
        microapp_m_icon_favorite_miniapp_menu_item = DrawableResources.microapp_m_icon_favorite_miniapp_menu_item;
        microapp_m_icon_end_record_problem_menu_item = DrawableResources.microapp_m_icon_end_record_problem_menu_item;
        microapp_m_icon_badge_more = DrawableResources.microapp_m_icon_badge_more;
        microapp_m_icon_back_home_menu_item = DrawableResources.microapp_m_icon_back_home_menu_item;
        microapp_m_icon_about_menu_item = DrawableResources.microapp_m_icon_about_menu_item;
        microapp_m_ic_back_support_rtl = DrawableResources.microapp_m_ic_back_support_rtl;
        microapp_m_ic_back = DrawableResources.microapp_m_ic_back;
        microapp_m_guide_favourite_bubble_bg = DrawableResources.microapp_m_guide_favourite_bubble_bg;
        microapp_m_game_tip = DrawableResources.microapp_m_game_tip;
        microapp_m_game_icon_default = DrawableResources.microapp_m_game_icon_default;
        microapp_m_game_follow_dialog_bg = DrawableResources.microapp_m_game_follow_dialog_bg;
        microapp_m_game_follow_btn_bg = DrawableResources.microapp_m_game_follow_btn_bg;
        microapp_m_feedback_qa = DrawableResources.microapp_m_feedback_qa;
        microapp_m_feedback_load_image_gray_bg = DrawableResources.microapp_m_feedback_load_image_gray_bg;
        microapp_m_feedback_detail_useful_white = DrawableResources.microapp_m_feedback_detail_useful_white;
        microapp_m_feedback_detail_useful_red = DrawableResources.microapp_m_feedback_detail_useful_red;
        microapp_m_feedback_detail_useful = DrawableResources.microapp_m_feedback_detail_useful;
        microapp_m_feedback_delete = DrawableResources.microapp_m_feedback_delete;
        microapp_m_feedback_contact_error = DrawableResources.microapp_m_feedback_contact_error;
        microapp_m_feedback_add_icon = DrawableResources.microapp_m_feedback_add_icon;
        microapp_m_favorite_guide_close = DrawableResources.microapp_m_favorite_guide_close;
        microapp_m_favorite_guide_bar = DrawableResources.microapp_m_favorite_guide_bar;
        microapp_m_favorite_guide_add = DrawableResources.microapp_m_favorite_guide_add;
        microapp_m_faq_list_more_support_rtl = DrawableResources.microapp_m_faq_list_more_support_rtl;
        microapp_m_faq_list_more = DrawableResources.microapp_m_faq_list_more;
        microapp_m_divider_menu_item = DrawableResources.microapp_m_divider_menu_item;
        microapp_m_dialog_bg = DrawableResources.microapp_m_dialog_bg;
        microapp_m_deleteimage_feedback = DrawableResources.microapp_m_deleteimage_feedback;
        microapp_m_default_image = DrawableResources.microapp_m_default_image;
        microapp_m_default_check = DrawableResources.microapp_m_default_check;
        microapp_m_confirmbar_boder = DrawableResources.microapp_m_confirmbar_boder;
        microapp_m_circle_unselect = DrawableResources.microapp_m_circle_unselect;
        microapp_m_circle_selected = DrawableResources.microapp_m_circle_selected;
        microapp_m_circle_question = DrawableResources.microapp_m_circle_question;
        microapp_m_cb_unchecked_2 = DrawableResources.microapp_m_cb_unchecked_2;
        microapp_m_cb_unchecked = DrawableResources.microapp_m_cb_unchecked;
        microapp_m_camer = DrawableResources.microapp_m_camer;
        microapp_m_button_switch_all = DrawableResources.microapp_m_button_switch_all;
        microapp_m_btn_unselected = DrawableResources.microapp_m_btn_unselected;
        microapp_m_btn_selected = DrawableResources.microapp_m_btn_selected;
        microapp_m_btn_red_normal = DrawableResources.microapp_m_btn_red_normal;
        microapp_m_black_desc_gradient = DrawableResources.microapp_m_black_desc_gradient;
        microapp_m_black_asc_gradient = DrawableResources.microapp_m_black_asc_gradient;
        microapp_m_bg_subscription_item = DrawableResources.microapp_m_bg_subscription_item;
        microapp_m_bg_slide_hint = DrawableResources.microapp_m_bg_slide_hint;
        microapp_m_anchor_btn_shape = DrawableResources.microapp_m_anchor_btn_shape;
        microapp_m_anchor_btn_remove_icon = DrawableResources.microapp_m_anchor_btn_remove_icon;
        microapp_m_anchor_btn_add_icon = DrawableResources.microapp_m_anchor_btn_add_icon;
        microapp_m_address_clear_icon = DrawableResources.microapp_m_address_clear_icon;
        microapp_m_addimage_feedback = DrawableResources.microapp_m_addimage_feedback;
        microapp_m_action_btn = DrawableResources.microapp_m_action_btn;
        microapp_m_abp_ic_micro_close = DrawableResources.microapp_m_abp_ic_micro_close;
        microapp_m_about_goto_support_rtl = DrawableResources.microapp_m_about_goto_support_rtl;
        microapp_m_about_goto = DrawableResources.microapp_m_about_goto;
        // The bdpapp_m_ assignments start here and are interleaved with four microapp_m_ video
        // seek bar assignments. Because every assignment reads only DrawableResources, any of them
        // can be moved without changing a result.
        bdpapp_m_shape_round_corner_4dp_white = DrawableResources.bdpapp_m_shape_round_corner_4dp_white;
        bdpapp_m_off_switch_all = DrawableResources.bdpapp_m_off_switch_all;
        bdpapp_m_on_switch_all = DrawableResources.bdpapp_m_on_switch_all;
        bdpapp_m_toast_success = DrawableResources.bdpapp_m_toast_success;
        bdpapp_m_toast_loading = DrawableResources.bdpapp_m_toast_loading;
        bdpapp_m_toast_fail = DrawableResources.bdpapp_m_toast_fail;
        // These four seek bar assignments match the fields declared at the end of the microapp_m_
        // list.
        microapp_m_video_seek_bar_thumb = DrawableResources.microapp_m_video_seek_bar_thumb;
        microapp_m_video_seek_bar_secondary_progress = DrawableResources.microapp_m_video_seek_bar_secondary_progress;
        microapp_m_video_seek_bar_progress = DrawableResources.microapp_m_video_seek_bar_progress;
        microapp_m_video_seek_bar_background = DrawableResources.microapp_m_video_seek_bar_background;
        bdpapp_m_loading_progress = DrawableResources.bdpapp_m_loading_progress;
        bdpapp_m_bg_slide_hint = DrawableResources.bdpapp_m_bg_slide_hint;
        bdpapp_m_scroll_indicator = DrawableResources.bdpapp_m_scroll_indicator;
        bdpapp_m_button_switch_all = DrawableResources.bdpapp_m_button_switch_all;
        bdpapp_m_switch_track = DrawableResources.bdpapp_m_switch_track;
        bdpapp_m_titlebar_close_dark = DrawableResources.bdpapp_m_titlebar_close_dark;
        bdpapp_m_titlebar_close_light = DrawableResources.bdpapp_m_titlebar_close_light;
        bdpapp_m_icon_share_menu_item = DrawableResources.bdpapp_m_icon_share_menu_item;
        bdpapp_m_icon_see_profile_menu_item = DrawableResources.bdpapp_m_icon_see_profile_menu_item;
        bdpapp_m_icon_settings_menu_item = DrawableResources.bdpapp_m_icon_settings_menu_item;
        bdpapp_m_icon_shortcut_menu_item = DrawableResources.bdpapp_m_icon_shortcut_menu_item;
        bdpapp_m_icon_start_record_problem_menu_item = DrawableResources.bdpapp_m_icon_start_record_problem_menu_item;
        bdpapp_m_icon_start_v_consonle_menu_item = DrawableResources.bdpapp_m_icon_start_v_consonle_menu_item;
        bdpapp_m_icon_favorite_miniapp_menu_item = DrawableResources.bdpapp_m_icon_favorite_miniapp_menu_item;
        bdpapp_m_icon_end_record_problem_menu_item = DrawableResources.bdpapp_m_icon_end_record_problem_menu_item;
        bdpapp_m_icon_project_mode_menu_item = DrawableResources.bdpapp_m_icon_project_mode_menu_item;
        bdpapp_m_icon_feedback_helper_menu_item = DrawableResources.bdpapp_m_icon_feedback_helper_menu_item;
        bdpapp_m_titlebar_menu_more_dark = DrawableResources.bdpapp_m_titlebar_menu_more_dark;
        bdpapp_m_titlebar_menu_more_light = DrawableResources.bdpapp_m_titlebar_menu_more_light;
        bdpapp_titlebar_bg_dark = DrawableResources.bdpapp_titlebar_bg_dark;
        bdpapp_titlebar_bg_light = DrawableResources.bdpapp_titlebar_bg_light;
        bdpapp_m_icon_badge_more = DrawableResources.bdpapp_m_icon_badge_more;
        bdpapp_m_titlebar_home_dark = DrawableResources.bdpapp_m_titlebar_home_dark;
        bdpapp_m_icon_back_home_menu_item = DrawableResources.bdpapp_m_icon_back_home_menu_item;
        bdpapp_m_titlebar_loading_dark = DrawableResources.bdpapp_m_titlebar_loading_dark;
        bdpapp_m_titlebar_loading_light = DrawableResources.bdpapp_m_titlebar_loading_light;
        bdpapp_m_icon_about_menu_item = DrawableResources.bdpapp_m_icon_about_menu_item;
        bdpapp_m_icon_remove_favorite_miniapp_menu_item = DrawableResources.bdpapp_m_icon_remove_favorite_miniapp_menu_item;
        bdpapp_m_icon_restart_miniapp_menu_item = DrawableResources.bdpapp_m_icon_restart_miniapp_menu_item;
        // This copies the single field that does not share a prefix group with the others.
        commerce_ic_commerce_float_video_close = DrawableResources.commerce_ic_commerce_float_video_close;
        // The two bdp_ RTL fields are assigned here, apart from the bdpapp_ back icon fields that
        // follow them.
        bdp_lefterbackicon_titlebar_light_rtl = DrawableResources.bdp_lefterbackicon_titlebar_light_rtl;
        bdp_lefterbackicon_titlebar_light2_rtl = DrawableResources.bdp_lefterbackicon_titlebar_light2_rtl;
        bdpapp_lefterbackicon_titlebar_dark = DrawableResources.bdpapp_lefterbackicon_titlebar_dark;
        bdpapp_lefterbackicon_titlebar_light = DrawableResources.bdpapp_lefterbackicon_titlebar_light;
        bdpapp_lefterbackicon_titlebar_light2 = DrawableResources.bdpapp_lefterbackicon_titlebar_light2;
        // This is the last of the 182 assignments, one for each of the 182 declared fields. Once
        // the block completes, every field holds its value, and this class has no later code that
        // writes to them.
        bdpapp_leftercloseicon_titlebar_light = DrawableResources.bdpapp_leftercloseicon_titlebar_light;
    }
}
