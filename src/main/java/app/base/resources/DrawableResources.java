/*
 * Holds int identifiers for drawable resources as public static final fields of a class that
 * cannot be subclassed, with no methods and no instances in use. Two kinds of field sit side by
 * side: those given a literal in their declaration, which are constant variables that javac copies
 * into any class that reads them, and blank finals that get their value only when the static
 * initializer runs. Callers pass these ints to the Android resource APIs. Nothing computes or
 * checks them, and the values never change after class initialization.
 */
package app.base.resources;

/**
 * Drawable resource identifiers of this Android application.
 */

public final class DrawableResources {

    /**
     * Each field from here to tooltip_frame_light is a constant variable, so a caller's class file
     * holds a copy of the literal rather than a read of this field. Changing one of these values
     * only reaches callers once they are recompiled. Because they are constants, they can also
     * serve as switch case labels and annotation values. In hex, 2131099648 is 0x7F060000. Every
     * value in this class falls between that and 0x7F060201, so all of them share the upper 16
     * bits 0x7F06 and differ only in the low 16 bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
    public static final int abc_action_bar_item_background_material = 2131099649;
    public static final int abc_btn_borderless_material = 2131099650;
    public static final int abc_btn_check_material = 2131099651;
    /**
     * The _000 and _015 suffixed pairs here and below are separate identifiers one apart
     * (2131099652 and 2131099653), not a range. Any code that picks one by name must use the exact
     * field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
    public static final int abc_btn_colored_material = 2131099654;
    public static final int abc_btn_default_mtrl_shape = 2131099655;
    public static final int abc_btn_radio_material = 2131099656;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
    public static final int abc_cab_background_internal_bg = 2131099661;
    public static final int abc_cab_background_top_material = 2131099662;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
    public static final int abc_control_background_material = 2131099664;
    public static final int abc_dialog_material_background = 2131099665;
    public static final int abc_edit_text_material = 2131099666;
    public static final int abc_ic_ab_back_material = 2131099667;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
    public static final int abc_ic_clear_material = 2131099669;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
    public static final int abc_ic_go_search_api_material = 2131099671;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
    public static final int abc_ic_menu_overflow_material = 2131099674;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
    public static final int abc_ic_search_api_material = 2131099678;
    public static final int abc_ic_star_black_16dp = 2131099679;
    public static final int abc_ic_star_black_36dp = 2131099680;
    public static final int abc_ic_star_black_48dp = 2131099681;
    public static final int abc_ic_star_half_black_16dp = 2131099682;
    public static final int abc_ic_star_half_black_36dp = 2131099683;
    public static final int abc_ic_star_half_black_48dp = 2131099684;
    public static final int abc_ic_voice_search_api_material = 2131099685;
    public static final int abc_item_background_holo_dark = 2131099686;
    public static final int abc_item_background_holo_light = 2131099687;
    public static final int abc_list_divider_material = 2131099688;
    public static final int abc_list_divider_mtrl_alpha = 2131099689;
    public static final int abc_list_focused_holo = 2131099690;
    public static final int abc_list_longpressed_holo = 2131099691;
    public static final int abc_list_pressed_holo_dark = 2131099692;
    public static final int abc_list_pressed_holo_light = 2131099693;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
    public static final int abc_list_selector_background_transition_holo_light = 2131099695;
    public static final int abc_list_selector_disabled_holo_dark = 2131099696;
    public static final int abc_list_selector_disabled_holo_light = 2131099697;
    public static final int abc_list_selector_holo_dark = 2131099698;
    public static final int abc_list_selector_holo_light = 2131099699;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
    public static final int abc_popup_background_mtrl_mult = 2131099701;
    /**
     * The three ratingbar identifiers are consecutive, 2131099702 to 2131099704. Code that relies
     * on an order between them would depend on these values staying adjacent, which nothing here
     * enforces.
     */
    public static final int abc_ratingbar_indicator_material = 2131099702;
    public static final int abc_ratingbar_material = 2131099703;
    public static final int abc_ratingbar_small_material = 2131099704;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
    public static final int abc_seekbar_thumb_material = 2131099710;
    public static final int abc_seekbar_tick_mark_material = 2131099711;
    public static final int abc_seekbar_track_material = 2131099712;
    public static final int abc_spinner_mtrl_am_alpha = 2131099713;
    public static final int abc_spinner_textfield_background_material = 2131099714;
    public static final int abc_switch_thumb_material = 2131099715;
    public static final int abc_switch_track_mtrl_alpha = 2131099716;
    public static final int abc_tab_indicator_material = 2131099717;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
    public static final int abc_text_cursor_material = 2131099719;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099721;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099723;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099725;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099726;
    public static final int abc_textfield_default_mtrl_alpha = 2131099727;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_material = 2131099730;
    /**
     * This closes an unbroken run that starts at abc_ab_share_pack_mtrl_alpha and rises by one per
     * field. The run covers low-16-bit values 0 through 83 (2131099648 to 2131099731), one for
     * each of the 84 fields in it. The next literal below jumps to 2131100091, so new values
     * cannot just be appended after this one without checking the static block, which uses
     * 2131099742 onward.
     */
    public static final int abc_vector_test = 2131099731;
    /**
     * Twelve consecutive identifiers, 2131100091 to 2131100102 (low bits 443 to 454). They sit
     * just above the highest value assigned in the static block, 2131100088, so the two kinds of
     * field interleave in numeric order even though they are declared apart.
     */
    public static final int notification_action_background = 2131100091;
    public static final int notification_bg = 2131100092;
    public static final int notification_bg_low = 2131100093;
    public static final int notification_bg_low_normal = 2131100094;
    public static final int notification_bg_low_pressed = 2131100095;
    public static final int notification_bg_normal = 2131100096;
    public static final int notification_bg_normal_pressed = 2131100097;
    public static final int notification_icon_background = 2131100098;
    public static final int notification_template_icon_bg = 2131100099;
    public static final int notification_template_icon_low_bg = 2131100100;
    public static final int notification_tile_bg = 2131100101;
    public static final int notify_panel_notification_icon_bg = 2131100102;
    /**
     * Two adjacent identifiers, 2131100160 and 2131100161 (low bits 512 and 513). These are the
     * largest values in the class.
     */
    public static final int tooltip_frame_dark = 2131100160;
    public static final int tooltip_frame_light = 2131100161;
    /**
     * From here to the end of the field list, declarations carry no initializer. Java's
     * definite-assignment rule therefore requires the static block below to assign each one
     * exactly once, and the class does not compile if one is skipped or set twice. Because these
     * are not constant variables, callers read them at run time. The first such read triggers
     * class initialization, which runs the static block, and they cannot be used as switch case
     * labels.
     */
    public static final int bdp_lefterbackicon_titlebar_light2_rtl;
    public static final int bdp_lefterbackicon_titlebar_light_rtl;
    public static final int bdpapp_lefterbackicon_titlebar_dark;
    public static final int bdpapp_lefterbackicon_titlebar_light;
    public static final int bdpapp_lefterbackicon_titlebar_light2;
    public static final int bdpapp_leftercloseicon_titlebar_light;
    public static final int bdpapp_m_bg_slide_hint;
    public static final int bdpapp_m_button_switch_all;
    /**
     * The bdpapp_m_icon_*_menu_item fields share their suffixes with the
     * microapp_m_icon_*_menu_item fields below but hold different values. For example,
     * bdpapp_m_icon_about_menu_item is 2131099750 while microapp_m_icon_about_menu_item is
     * 2131099995, so the two sets are not interchangeable as ints.
     */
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
     * Single identifier that stands apart from the runs on either side; the static block gives it
     * 2131099796.
     */
    public static final int commerce_ic_commerce_float_video_close;
    /**
     * The microapp_g_ and microapp_m_ fields from here down are assigned one unbroken ascending
     * run in the static block.
     */
    public static final int microapp_g_bg_slide_hint;
    public static final int microapp_g_scroll_indicator;
    public static final int microapp_g_shape_round_corner_4dp_white;
    public static final int microapp_g_volume_call;
    public static final int microapp_g_volume_music;
    public static final int microapp_g_volume_progress;
    public static final int microapp_g_volume_progress_bg;
    public static final int microapp_g_volume_progress_fg;
    public static final int microapp_g_volume_thumb;
    /**
     * Several names here have a _support_rtl twin, such as microapp_m_about_goto and
     * microapp_m_about_goto_support_rtl. Each twin is a separate identifier one higher than its
     * partner (2131099939 and 2131099940), so choosing between them is left to the caller.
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
    public static final int microapp_m_dialog_more_game_bg;
    public static final int microapp_m_dialog_more_game_btn_bg;
    public static final int microapp_m_dialog_more_game_list_bg;
    public static final int microapp_m_dialog_more_game_list_scrollbar;
    public static final int microapp_m_dialog_vi_et_bg;
    public static final int microapp_m_dialog_vi_et_cursor;
    public static final int microapp_m_divider_menu_item;
    public static final int microapp_m_faq_list_more;
    public static final int microapp_m_faq_list_more_support_rtl;
    public static final int microapp_m_favorite_close;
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
    public static final int microapp_m_lefterbackicon_titlebar_light2;
    public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl;
    public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl;
    public static final int microapp_m_leftercloseicon_titlebar_light;
    public static final int microapp_m_list_item_back;
    public static final int microapp_m_loading_progress;
    public static final int microapp_m_map_bottom;
    public static final int microapp_m_map_close;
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
    public static final int microapp_m_more_game_close;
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
    public static final int microapp_m_start_game_bg;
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
    public static final int microapp_m_vconsole;
    public static final int microapp_m_video;
    public static final int microapp_m_video_loading;
    public static final int microapp_m_video_loading_fullscreen;
    public static final int microapp_m_video_progress_bar;
    public static final int microapp_m_video_seek_bar;
    public static final int microapp_m_video_seek_bar_background;
    public static final int microapp_m_video_seek_bar_progress;
    public static final int microapp_m_video_seek_bar_secondary_progress;
    public static final int microapp_m_video_seek_bar_thumb;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Declaration order and assignment order match, and no assignment reads another field, so
        // reordering these lines changes nothing. Since callers load these fields at run time,
        // editing a value here takes effect for them without recompiling them, unlike the
        // literal-initialized fields above. This first run goes from 2131099742 to 2131099782 (low
        // bits 94 to 134), one step per line.
        bdp_lefterbackicon_titlebar_light2_rtl = 2131099742;
        bdp_lefterbackicon_titlebar_light_rtl = 2131099743;
        bdpapp_lefterbackicon_titlebar_dark = 2131099744;
        bdpapp_lefterbackicon_titlebar_light = 2131099745;
        bdpapp_lefterbackicon_titlebar_light2 = 2131099746;
        bdpapp_leftercloseicon_titlebar_light = 2131099747;
        bdpapp_m_bg_slide_hint = 2131099748;
        bdpapp_m_button_switch_all = 2131099749;
        bdpapp_m_icon_about_menu_item = 2131099750;
        bdpapp_m_icon_back_home_menu_item = 2131099751;
        bdpapp_m_icon_badge_more = 2131099752;
        bdpapp_m_icon_end_record_problem_menu_item = 2131099753;
        bdpapp_m_icon_favorite_miniapp_menu_item = 2131099754;
        bdpapp_m_icon_feedback_helper_menu_item = 2131099755;
        bdpapp_m_icon_project_mode_menu_item = 2131099756;
        bdpapp_m_icon_remove_favorite_miniapp_menu_item = 2131099757;
        bdpapp_m_icon_restart_miniapp_menu_item = 2131099758;
        bdpapp_m_icon_see_profile_menu_item = 2131099759;
        bdpapp_m_icon_settings_menu_item = 2131099760;
        bdpapp_m_icon_share_menu_item = 2131099761;
        bdpapp_m_icon_shortcut_menu_item = 2131099762;
        bdpapp_m_icon_start_record_problem_menu_item = 2131099763;
        bdpapp_m_icon_start_v_consonle_menu_item = 2131099764;
        bdpapp_m_loading_progress = 2131099765;
        bdpapp_m_off_switch_all = 2131099766;
        bdpapp_m_on_switch_all = 2131099767;
        bdpapp_m_scroll_indicator = 2131099768;
        bdpapp_m_shape_round_corner_4dp_white = 2131099769;
        bdpapp_m_switch_track = 2131099770;
        bdpapp_m_titlebar_close_dark = 2131099771;
        bdpapp_m_titlebar_close_light = 2131099772;
        bdpapp_m_titlebar_home_dark = 2131099773;
        bdpapp_m_titlebar_loading_dark = 2131099774;
        bdpapp_m_titlebar_loading_light = 2131099775;
        bdpapp_m_titlebar_menu_more_dark = 2131099776;
        bdpapp_m_titlebar_menu_more_light = 2131099777;
        bdpapp_m_toast_fail = 2131099778;
        bdpapp_m_toast_loading = 2131099779;
        bdpapp_m_toast_success = 2131099780;
        bdpapp_titlebar_bg_dark = 2131099781;
        bdpapp_titlebar_bg_light = 2131099782;
        // Low bits 148, set apart from both the bdpapp run that ends at 2131099782 and the
        // microapp_g run that starts at 2131099930.
        commerce_ic_commerce_float_video_close = 2131099796;
        // Start of a run that carries on through every remaining assignment without a gap. It goes
        // from 2131099930 (low bits 282) up to 2131100088 (low bits 440), which is 159 values for
        // the 159 fields assigned from here to the end.
        microapp_g_bg_slide_hint = 2131099930;
        microapp_g_scroll_indicator = 2131099931;
        microapp_g_shape_round_corner_4dp_white = 2131099932;
        microapp_g_volume_call = 2131099933;
        microapp_g_volume_music = 2131099934;
        microapp_g_volume_progress = 2131099935;
        microapp_g_volume_progress_bg = 2131099936;
        microapp_g_volume_progress_fg = 2131099937;
        microapp_g_volume_thumb = 2131099938;
        // Continues straight on from microapp_g_volume_thumb at 2131099938, so the microapp_m_
        // values begin at 2131099939 with no gap between the two groups.
        microapp_m_about_goto = 2131099939;
        microapp_m_about_goto_support_rtl = 2131099940;
        microapp_m_abp_ic_micro_close = 2131099941;
        microapp_m_action_btn = 2131099942;
        microapp_m_addimage_feedback = 2131099943;
        microapp_m_address_clear_icon = 2131099944;
        microapp_m_anchor_btn_add_icon = 2131099945;
        microapp_m_anchor_btn_remove_icon = 2131099946;
        microapp_m_anchor_btn_shape = 2131099947;
        microapp_m_bg_slide_hint = 2131099948;
        microapp_m_bg_subscription_item = 2131099949;
        microapp_m_black_asc_gradient = 2131099950;
        microapp_m_black_desc_gradient = 2131099951;
        microapp_m_btn_red_normal = 2131099952;
        microapp_m_btn_selected = 2131099953;
        microapp_m_btn_unselected = 2131099954;
        microapp_m_button_switch_all = 2131099955;
        microapp_m_camer = 2131099956;
        microapp_m_cb_unchecked = 2131099957;
        microapp_m_cb_unchecked_2 = 2131099958;
        microapp_m_circle_question = 2131099959;
        microapp_m_circle_selected = 2131099960;
        microapp_m_circle_unselect = 2131099961;
        microapp_m_confirmbar_boder = 2131099962;
        microapp_m_default_check = 2131099963;
        microapp_m_default_image = 2131099964;
        microapp_m_deleteimage_feedback = 2131099965;
        microapp_m_dialog_bg = 2131099966;
        microapp_m_dialog_more_game_bg = 2131099967;
        microapp_m_dialog_more_game_btn_bg = 2131099968;
        microapp_m_dialog_more_game_list_bg = 2131099969;
        microapp_m_dialog_more_game_list_scrollbar = 2131099970;
        microapp_m_dialog_vi_et_bg = 2131099971;
        microapp_m_dialog_vi_et_cursor = 2131099972;
        microapp_m_divider_menu_item = 2131099973;
        microapp_m_faq_list_more = 2131099974;
        microapp_m_faq_list_more_support_rtl = 2131099975;
        microapp_m_favorite_close = 2131099976;
        microapp_m_favorite_guide_add = 2131099977;
        microapp_m_favorite_guide_bar = 2131099978;
        microapp_m_favorite_guide_close = 2131099979;
        microapp_m_feedback_add_icon = 2131099980;
        microapp_m_feedback_contact_error = 2131099981;
        microapp_m_feedback_delete = 2131099982;
        microapp_m_feedback_detail_useful = 2131099983;
        microapp_m_feedback_detail_useful_red = 2131099984;
        microapp_m_feedback_detail_useful_white = 2131099985;
        microapp_m_feedback_load_image_gray_bg = 2131099986;
        microapp_m_feedback_qa = 2131099987;
        microapp_m_game_follow_btn_bg = 2131099988;
        microapp_m_game_follow_dialog_bg = 2131099989;
        microapp_m_game_icon_default = 2131099990;
        microapp_m_game_tip = 2131099991;
        microapp_m_guide_favourite_bubble_bg = 2131099992;
        microapp_m_ic_back = 2131099993;
        microapp_m_ic_back_support_rtl = 2131099994;
        microapp_m_icon_about_menu_item = 2131099995;
        microapp_m_icon_back_home_menu_item = 2131099996;
        microapp_m_icon_badge_more = 2131099997;
        microapp_m_icon_end_record_problem_menu_item = 2131099998;
        microapp_m_icon_favorite_miniapp_menu_item = 2131099999;
        // Crosses 2131100000 with no break in the run, since the values follow field order and not
        // any decimal boundary.
        microapp_m_icon_feedback_helper_menu_item = 2131100000;
        microapp_m_icon_map_mark = 2131100001;
        microapp_m_icon_project_mode_menu_item = 2131100002;
        microapp_m_icon_remove_favorite_miniapp_menu_item = 2131100003;
        microapp_m_icon_restart_miniapp_menu_item = 2131100004;
        microapp_m_icon_see_profile_menu_item = 2131100005;
        microapp_m_icon_settings_menu_item = 2131100006;
        microapp_m_icon_share_menu_item = 2131100007;
        microapp_m_icon_shortcut_menu_item = 2131100008;
        microapp_m_icon_start_record_problem_menu_item = 2131100009;
        microapp_m_icon_start_v_consonle_menu_item = 2131100010;
        microapp_m_keyboard_edittext_bg = 2131100011;
        microapp_m_keyboard_edittext_cursor = 2131100012;
        microapp_m_lefterbackicon_titlebar_dark = 2131100013;
        microapp_m_lefterbackicon_titlebar_light = 2131100014;
        microapp_m_lefterbackicon_titlebar_light2 = 2131100015;
        microapp_m_lefterbackicon_titlebar_light2_support_rtl = 2131100016;
        microapp_m_lefterbackicon_titlebar_light_support_rtl = 2131100017;
        microapp_m_leftercloseicon_titlebar_light = 2131100018;
        microapp_m_list_item_back = 2131100019;
        microapp_m_loading_progress = 2131100020;
        microapp_m_map_bottom = 2131100021;
        microapp_m_map_close = 2131100022;
        microapp_m_map_destinaion = 2131100023;
        microapp_m_map_dialog = 2131100024;
        microapp_m_map_location = 2131100025;
        microapp_m_map_nav = 2131100026;
        microapp_m_map_sentinel = 2131100027;
        microapp_m_map_sentinel_select = 2131100028;
        // The material play, pause and replay identifiers for the bottom, fullscreen and plain
        // variants are nine consecutive values, 2131100029 to 2131100039. Each is separate, so
        // code that switches icon state must name the exact field it wants.
        microapp_m_material_bottom_pause = 2131100029;
        microapp_m_material_bottom_play = 2131100030;
        microapp_m_material_bottom_replay = 2131100031;
        microapp_m_material_fullscreen = 2131100032;
        microapp_m_material_fullscreen_exit = 2131100033;
        microapp_m_material_fullscreen_pause = 2131100034;
        microapp_m_material_fullscreen_play = 2131100035;
        microapp_m_material_fullscreen_replay = 2131100036;
        microapp_m_material_pause = 2131100037;
        microapp_m_material_play = 2131100038;
        microapp_m_material_replay = 2131100039;
        microapp_m_material_video_retry_bg = 2131100040;
        microapp_m_material_video_retry_bg_fullscreen = 2131100041;
        microapp_m_more_game_close = 2131100042;
        microapp_m_notification_icon = 2131100043;
        microapp_m_off_switch_all = 2131100044;
        microapp_m_on_switch_all = 2131100045;
        microapp_m_permission_privacy_policy_icon = 2131100046;
        microapp_m_scroll_indicator = 2131100047;
        microapp_m_secrecy_location = 2131100048;
        microapp_m_secrecy_microphone = 2131100049;
        microapp_m_secrecy_tip_loc = 2131100050;
        microapp_m_secrecy_tip_mic = 2131100051;
        microapp_m_selector_bt_shade = 2131100052;
        microapp_m_shadow_left = 2131100053;
        microapp_m_shadow_right = 2131100054;
        microapp_m_shape_bt_circular_corner_4dp_black_8 = 2131100055;
        microapp_m_shape_bt_circular_corner_4dp_red = 2131100056;
        microapp_m_shape_permission_dialog_circular_corner_4dp_white = 2131100057;
        microapp_m_shape_round_corner_4dp_white = 2131100058;
        microapp_m_start_game_bg = 2131100059;
        microapp_m_switch_track = 2131100060;
        microapp_m_text_indicator = 2131100061;
        microapp_m_titlebar_back_dark = 2131100062;
        microapp_m_titlebar_bg_dark = 2131100063;
        microapp_m_titlebar_bg_light = 2131100064;
        microapp_m_titlebar_close_dark = 2131100065;
        microapp_m_titlebar_close_light = 2131100066;
        microapp_m_titlebar_home = 2131100067;
        microapp_m_titlebar_loading_dark = 2131100068;
        microapp_m_titlebar_loading_light = 2131100069;
        microapp_m_titlebar_menu_fav_light = 2131100070;
        microapp_m_titlebar_menu_faved_light = 2131100071;
        microapp_m_titlebar_menu_more_dark = 2131100072;
        microapp_m_titlebar_menu_more_light = 2131100073;
        microapp_m_toast_fail = 2131100074;
        microapp_m_toast_loading = 2131100075;
        microapp_m_toast_success = 2131100076;
        microapp_m_ued_checkbox_ok = 2131100077;
        microapp_m_ued_phone = 2131100078;
        microapp_m_vconsole = 2131100079;
        microapp_m_video = 2131100080;
        microapp_m_video_loading = 2131100081;
        microapp_m_video_loading_fullscreen = 2131100082;
        microapp_m_video_progress_bar = 2131100083;
        microapp_m_video_seek_bar = 2131100084;
        microapp_m_video_seek_bar_background = 2131100085;
        microapp_m_video_seek_bar_progress = 2131100086;
        microapp_m_video_seek_bar_secondary_progress = 2131100087;
        // Last assignment, 2131100088, three below notification_action_background at 2131100091.
        // Java does not check that int constants differ, so a new identifier added in either the
        // literal fields or this block has to be compared against both sets by hand to avoid
        // reusing a value.
        microapp_m_video_seek_bar_thumb = 2131100088;
    }
}
