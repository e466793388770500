/*
 * Republishes a table of drawable identifiers by copying each int, name for name, from the
 * matching static field of DrawableResources. No method or logic sits between the two classes.
 * Each field is read from DrawableResources once, when this class is initialized, and never
 * changes after that. Callers use these ints wherever a drawable id is expected. The two classes
 * must stay in step by name, because each initializer names its counterpart exactly and
 * compilation fails if that counterpart is absent.
 */
package app.res.strings;

import app.base.resources.DrawableResources;

/**
 * Being final, the class cannot be extended. With no declared constructor, Java still gives it a
 * public no-argument one, but every member is static, so an instance would carry no state of its
 * own.
 */
public final class DrawableIds {
    /**
     * By Java rules, if the source field is a compile-time constant (static final with a constant
     * initializer), its value is inlined here and into every class that reads this field. A change
     * in DrawableResources then reaches those readers only when they are recompiled. If the source
     * is not such a constant, the value is fetched when this class initializes, which initializes
     * DrawableResources first.
     */
    public static final int bdp_lefterbackicon_titlebar_light2_rtl = DrawableResources.bdp_lefterbackicon_titlebar_light2_rtl;
    /**
     * The rtl variants are separate fields with their own source values. Nothing here chooses
     * between a field and its rtl partner, so any choice by layout direction has to be made by the
     * caller.
     */
    public static final int bdp_lefterbackicon_titlebar_light_rtl = DrawableResources.bdp_lefterbackicon_titlebar_light_rtl;
    /**
     * Dark and light variants are likewise independent copies. A caller switching themes reads
     * either bdpapp_lefterbackicon_titlebar_dark or bdpapp_lefterbackicon_titlebar_light, and each
     * yields exactly the int stored under the same name in DrawableResources.
     */
    public static final int bdpapp_lefterbackicon_titlebar_dark = DrawableResources.bdpapp_lefterbackicon_titlebar_dark;
    public static final int bdpapp_lefterbackicon_titlebar_light = DrawableResources.bdpapp_lefterbackicon_titlebar_light;
    public static final int bdpapp_lefterbackicon_titlebar_light2 = DrawableResources.bdpapp_lefterbackicon_titlebar_light2;
    public static final int bdpapp_leftercloseicon_titlebar_light = DrawableResources.bdpapp_leftercloseicon_titlebar_light;
    /**
     * The bdpapp_m_ group begins here. Many of its suffixes reappear later under the microapp_m_
     * prefix, but the two are never linked in this class, so editing one field leaves its namesake
     * untouched.
     */
    public static final int bdpapp_m_bg_slide_hint = DrawableResources.bdpapp_m_bg_slide_hint;
    /**
     * Worked case: if DrawableResources.bdpapp_m_button_switch_all held 7, this field would hold 7
     * as well. The copy is a plain int assignment with no offset, mask or lookup.
     */
    public static final int bdpapp_m_button_switch_all = DrawableResources.bdpapp_m_button_switch_all;
    public static final int bdpapp_m_icon_about_menu_item = DrawableResources.bdpapp_m_icon_about_menu_item;
    public static final int bdpapp_m_icon_back_home_menu_item = DrawableResources.bdpapp_m_icon_back_home_menu_item;
    public static final int bdpapp_m_icon_badge_more = DrawableResources.bdpapp_m_icon_badge_more;
    public static final int bdpapp_m_icon_end_record_problem_menu_item = DrawableResources.bdpapp_m_icon_end_record_problem_menu_item;
    public static final int bdpapp_m_icon_favorite_miniapp_menu_item = DrawableResources.bdpapp_m_icon_favorite_miniapp_menu_item;
    public static final int bdpapp_m_icon_feedback_helper_menu_item = DrawableResources.bdpapp_m_icon_feedback_helper_menu_item;
    public static final int bdpapp_m_icon_project_mode_menu_item = DrawableResources.bdpapp_m_icon_project_mode_menu_item;
    /**
     * Nothing here checks that the values are distinct. Two fields hold the same int exactly when
     * their sources do, so a caller cannot rely on this class to tell them apart.
     */
    public static final int bdpapp_m_icon_remove_favorite_miniapp_menu_item = DrawableResources.bdpapp_m_icon_remove_favorite_miniapp_menu_item;
    public static final int bdpapp_m_icon_restart_miniapp_menu_item = DrawableResources.bdpapp_m_icon_restart_miniapp_menu_item;
    public static final int bdpapp_m_icon_see_profile_menu_item = DrawableResources.bdpapp_m_icon_see_profile_menu_item;
    public static final int bdpapp_m_icon_settings_menu_item = DrawableResources.bdpapp_m_icon_settings_menu_item;
    public static final int bdpapp_m_icon_share_menu_item = DrawableResources.bdpapp_m_icon_share_menu_item;
    public static final int bdpapp_m_icon_shortcut_menu_item = DrawableResources.bdpapp_m_icon_shortcut_menu_item;
    public static final int bdpapp_m_icon_start_record_problem_menu_item = DrawableResources.bdpapp_m_icon_start_record_problem_menu_item;
    /**
     * Field names are kept letter for letter as they appear in DrawableResources, including
     * unusual spellings such as this one. Changing the left-hand name breaks every caller.
     * Changing the right-hand name breaks compilation unless the source field is renamed to match.
     */
    public static final int bdpapp_m_icon_start_v_consonle_menu_item = DrawableResources.bdpapp_m_icon_start_v_consonle_menu_item;
    public static final int bdpapp_m_loading_progress = DrawableResources.bdpapp_m_loading_progress;
    public static final int bdpapp_m_off_switch_all = DrawableResources.bdpapp_m_off_switch_all;
    public static final int bdpapp_m_on_switch_all = DrawableResources.bdpapp_m_on_switch_all;
    public static final int bdpapp_m_scroll_indicator = DrawableResources.bdpapp_m_scroll_indicator;
    /**
     * Any size or colour suggested by a name is not enforced here. The field carries only the int,
     * and what the drawable looks like is decided wherever DrawableResources gets its value.
     */
    public static final int bdpapp_m_shape_round_corner_4dp_white = DrawableResources.bdpapp_m_shape_round_corner_4dp_white;
    public static final int bdpapp_m_switch_track = DrawableResources.bdpapp_m_switch_track;
    public static final int bdpapp_m_titlebar_close_dark = DrawableResources.bdpapp_m_titlebar_close_dark;
    public static final int bdpapp_m_titlebar_close_light = DrawableResources.bdpapp_m_titlebar_close_light;
    public static final int bdpapp_m_titlebar_home_dark = DrawableResources.bdpapp_m_titlebar_home_dark;
    public static final int bdpapp_m_titlebar_loading_dark = DrawableResources.bdpapp_m_titlebar_loading_dark;
    public static final int bdpapp_m_titlebar_loading_light = DrawableResources.bdpapp_m_titlebar_loading_light;
    public static final int bdpapp_m_titlebar_menu_more_dark = DrawableResources.bdpapp_m_titlebar_menu_more_dark;
    public static final int bdpapp_m_titlebar_menu_more_light = DrawableResources.bdpapp_m_titlebar_menu_more_light;
    /**
     * The fail, loading and success toast fields follow the same one-to-one copy. A caller that
     * maps an outcome to an icon picks among them itself; this class holds no such mapping.
     */
    public static final int bdpapp_m_toast_fail = DrawableResources.bdpapp_m_toast_fail;
    public static final int bdpapp_m_toast_loading = DrawableResources.bdpapp_m_toast_loading;
    public static final int bdpapp_m_toast_success = DrawableResources.bdpapp_m_toast_success;
    public static final int bdpapp_titlebar_bg_dark = DrawableResources.bdpapp_titlebar_bg_dark;
    public static final int bdpapp_titlebar_bg_light = DrawableResources.bdpapp_titlebar_bg_light;
    /**
     * This lone commerce_ field sits between the bdpapp_ and microapp_ groups only because of
     * alphabetical order. No initializer here reads another field of this class, only
     * DrawableResources, so reordering the lines never changes any value.
     */
    public static final int commerce_ic_commerce_float_video_close = DrawableResources.commerce_ic_commerce_float_video_close;
    /**
     * The microapp_g_ group is mapped the same way. A suffix shared with a microapp_m_ or
     * bdpapp_m_ field, such as bg_slide_hint, still means three separate reads from three
     * separately named sources.
     */
    public static final int microapp_g_bg_slide_hint = DrawableResources.microapp_g_bg_slide_hint;
    public static final int microapp_g_scroll_indicator = DrawableResources.microapp_g_scroll_indicator;
    public static final int microapp_g_shape_round_corner_4dp_white = DrawableResources.microapp_g_shape_round_corner_4dp_white;
    /**
     * The volume fields are plain ids. This class does not combine progress, background,
     * foreground and thumb into anything; each is handed out on its own.
     */
    public static final int microapp_g_volume_call = DrawableResources.microapp_g_volume_call;
    public static final int microapp_g_volume_music = DrawableResources.microapp_g_volume_music;
    public static final int microapp_g_volume_progress = DrawableResources.microapp_g_volume_progress;
    public static final int microapp_g_volume_progress_bg = DrawableResources.microapp_g_volume_progress_bg;
    public static final int microapp_g_volume_progress_fg = DrawableResources.microapp_g_volume_progress_fg;
    public static final int microapp_g_volume_thumb = DrawableResources.microapp_g_volume_thumb;
    /**
     * The microapp_m_ group marks its variants with _support_rtl rather than _rtl. The suffix is
     * part of the exact name and must match the source field, so the two spellings cannot be
     * swapped.
     */
    public static final int microapp_m_about_goto = DrawableResources.microapp_m_about_goto;
    public static final int microapp_m_about_goto_support_rtl = DrawableResources.microapp_m_about_goto_support_rtl;
    public static final int microapp_m_abp_ic_micro_close = DrawableResources.microapp_m_abp_ic_micro_close;
    public static final int microapp_m_action_btn = DrawableResources.microapp_m_action_btn;
    public static final int microapp_m_addimage_feedback = DrawableResources.microapp_m_addimage_feedback;
    public static final int microapp_m_address_clear_icon = DrawableResources.microapp_m_address_clear_icon;
    public static final int microapp_m_anchor_btn_add_icon = DrawableResources.microapp_m_anchor_btn_add_icon;
    public static final int microapp_m_anchor_btn_remove_icon = DrawableResources.microapp_m_anchor_btn_remove_icon;
    public static final int microapp_m_anchor_btn_shape = DrawableResources.microapp_m_anchor_btn_shape;
    public static final int microapp_m_bg_slide_hint = DrawableResources.microapp_m_bg_slide_hint;
    public static final int microapp_m_bg_subscription_item = DrawableResources.microapp_m_bg_subscription_item;
    public static final int microapp_m_black_asc_gradient = DrawableResources.microapp_m_black_asc_gradient;
    public static final int microapp_m_black_desc_gradient = DrawableResources.microapp_m_black_desc_gradient;
    public static final int microapp_m_btn_red_normal = DrawableResources.microapp_m_btn_red_normal;
    public static final int microapp_m_btn_selected = DrawableResources.microapp_m_btn_selected;
    public static final int microapp_m_btn_unselected = DrawableResources.microapp_m_btn_unselected;
    public static final int microapp_m_button_switch_all = DrawableResources.microapp_m_button_switch_all;
    public static final int microapp_m_camer = DrawableResources.microapp_m_camer;
    public static final int microapp_m_cb_unchecked = DrawableResources.microapp_m_cb_unchecked;
    public static final int microapp_m_cb_unchecked_2 = DrawableResources.microapp_m_cb_unchecked_2;
    public static final int microapp_m_circle_question = DrawableResources.microapp_m_circle_question;
    public static final int microapp_m_circle_selected = DrawableResources.microapp_m_circle_selected;
    public static final int microapp_m_circle_unselect = DrawableResources.microapp_m_circle_unselect;
    public static final int microapp_m_confirmbar_boder = DrawableResources.microapp_m_confirmbar_boder;
    public static final int microapp_m_default_check = DrawableResources.microapp_m_default_check;
    public static final int microapp_m_default_image = DrawableResources.microapp_m_default_image;
    public static final int microapp_m_deleteimage_feedback = DrawableResources.microapp_m_deleteimage_feedback;
    public static final int microapp_m_dialog_bg = DrawableResources.microapp_m_dialog_bg;
    public static final int microapp_m_dialog_more_game_bg = DrawableResources.microapp_m_dialog_more_game_bg;
    public static final int microapp_m_dialog_more_game_btn_bg = DrawableResources.microapp_m_dialog_more_game_btn_bg;
    public static final int microapp_m_dialog_more_game_list_bg = DrawableResources.microapp_m_dialog_more_game_list_bg;
    public static final int microapp_m_dialog_more_game_list_scrollbar = DrawableResources.microapp_m_dialog_more_game_list_scrollbar;
    public static final int microapp_m_dialog_vi_et_bg = DrawableResources.microapp_m_dialog_vi_et_bg;
    public static final int microapp_m_dialog_vi_et_cursor = DrawableResources.microapp_m_dialog_vi_et_cursor;
    public static final int microapp_m_divider_menu_item = DrawableResources.microapp_m_divider_menu_item;
    public static final int microapp_m_faq_list_more = DrawableResources.microapp_m_faq_list_more;
    public static final int microapp_m_faq_list_more_support_rtl = DrawableResources.microapp_m_faq_list_more_support_rtl;
    public static final int microapp_m_favorite_close = DrawableResources.microapp_m_favorite_close;
    public static final int microapp_m_favorite_guide_add = DrawableResources.microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_bar = DrawableResources.microapp_m_favorite_guide_bar;
    public static final int microapp_m_favorite_guide_close = DrawableResources.microapp_m_favorite_guide_close;
    public static final int microapp_m_feedback_add_icon = DrawableResources.microapp_m_feedback_add_icon;
    public static final int microapp_m_feedback_contact_error = DrawableResources.microapp_m_feedback_contact_error;
    public static final int microapp_m_feedback_delete = DrawableResources.microapp_m_feedback_delete;
    public static final int microapp_m_feedback_detail_useful = DrawableResources.microapp_m_feedback_detail_useful;
    public static final int microapp_m_feedback_detail_useful_red = DrawableResources.microapp_m_feedback_detail_useful_red;
    public static final int microapp_m_feedback_detail_useful_white = DrawableResources.microapp_m_feedback_detail_useful_white;
    public static final int microapp_m_feedback_load_image_gray_bg = DrawableResources.microapp_m_feedback_load_image_gray_bg;
    public static final int microapp_m_feedback_qa = DrawableResources.microapp_m_feedback_qa;
    public static final int microapp_m_game_follow_btn_bg = DrawableResources.microapp_m_game_follow_btn_bg;
    public static final int microapp_m_game_follow_dialog_bg = DrawableResources.microapp_m_game_follow_dialog_bg;
    public static final int microapp_m_game_icon_default = DrawableResources.microapp_m_game_icon_default;
    public static final int microapp_m_game_tip = DrawableResources.microapp_m_game_tip;
    public static final int microapp_m_guide_favourite_bubble_bg = DrawableResources.microapp_m_guide_favourite_bubble_bg;
    public static final int microapp_m_ic_back = DrawableResources.microapp_m_ic_back;
    public static final int microapp_m_ic_back_support_rtl = DrawableResources.microapp_m_ic_back_support_rtl;
    public static final int microapp_m_icon_about_menu_item = DrawableResources.microapp_m_icon_about_menu_item;
    public static final int microapp_m_icon_back_home_menu_item = DrawableResources.microapp_m_icon_back_home_menu_item;
    /**
     * badge_more exists under both the bdpapp_m_ and microapp_m_ prefixes. Switching a caller from
     * one prefix to the other changes which source field is read, and so which id it gets, even
     * though the suffix is identical.
     */
    public static final int microapp_m_icon_badge_more = DrawableResources.microapp_m_icon_badge_more;
    public static final int microapp_m_icon_end_record_problem_menu_item = DrawableResources.microapp_m_icon_end_record_problem_menu_item;
    public static final int microapp_m_icon_favorite_miniapp_menu_item = DrawableResources.microapp_m_icon_favorite_miniapp_menu_item;
    public static final int microapp_m_icon_feedback_helper_menu_item = DrawableResources.microapp_m_icon_feedback_helper_menu_item;
    public static final int microapp_m_icon_map_mark = DrawableResources.microapp_m_icon_map_mark;
    public static final int microapp_m_icon_project_mode_menu_item = DrawableResources.microapp_m_icon_project_mode_menu_item;
    public static final int microapp_m_icon_remove_favorite_miniapp_menu_item = DrawableResources.microapp_m_icon_remove_favorite_miniapp_menu_item;
    public static final int microapp_m_icon_restart_miniapp_menu_item = DrawableResources.microapp_m_icon_restart_miniapp_menu_item;
    public static final int microapp_m_icon_see_profile_menu_item = DrawableResources.microapp_m_icon_see_profile_menu_item;
    public static final int microapp_m_icon_settings_menu_item = DrawableResources.microapp_m_icon_settings_menu_item;
    public static final int microapp_m_icon_share_menu_item = DrawableResources.microapp_m_icon_share_menu_item;
    public static final int microapp_m_icon_shortcut_menu_item = DrawableResources.microapp_m_icon_shortcut_menu_item;
    public static final int microapp_m_icon_start_record_problem_menu_item = DrawableResources.microapp_m_icon_start_record_problem_menu_item;
    public static final int microapp_m_icon_start_v_consonle_menu_item = DrawableResources.microapp_m_icon_start_v_consonle_menu_item;
    public static final int microapp_m_keyboard_edittext_bg = DrawableResources.microapp_m_keyboard_edittext_bg;
    public static final int microapp_m_keyboard_edittext_cursor = DrawableResources.microapp_m_keyboard_edittext_cursor;
    /**
     * These titlebar back-icon fields parallel the bdp and bdpapp ones at the top of the class
     * under another prefix. Each set must be kept in step with its own source names when those
     * change.
     */
    public static final int microapp_m_lefterbackicon_titlebar_dark = DrawableResources.microapp_m_lefterbackicon_titlebar_dark;
    public static final int microapp_m_lefterbackicon_titlebar_light = DrawableResources.microapp_m_lefterbackicon_titlebar_light;
    public static final int microapp_m_lefterbackicon_titlebar_light2 = DrawableResources.microapp_m_lefterbackicon_titlebar_light2;
    public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl = DrawableResources.microapp_m_lefterbackicon_titlebar_light2_support_rtl;
    public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl = DrawableResources.microapp_m_lefterbackicon_titlebar_light_support_rtl;
    public static final int microapp_m_leftercloseicon_titlebar_light = DrawableResources.microapp_m_leftercloseicon_titlebar_light;
    public static final int microapp_m_list_item_back = DrawableResources.microapp_m_list_item_back;
    public static final int microapp_m_loading_progress = DrawableResources.microapp_m_loading_progress;
    /**
     * The map fields keep their spellings as the source has them. A search for a differently
     * spelled name will find neither this field nor its source.
     */
    public static final int microapp_m_map_bottom = DrawableResources.microapp_m_map_bottom;
    public static final int microapp_m_map_close = DrawableResources.microapp_m_map_close;
    public static final int microapp_m_map_destinaion = DrawableResources.microapp_m_map_destinaion;
    public static final int microapp_m_map_dialog = DrawableResources.microapp_m_map_dialog;
    public static final int microapp_m_map_location = DrawableResources.microapp_m_map_location;
    public static final int microapp_m_map_nav = DrawableResources.microapp_m_map_nav;
    public static final int microapp_m_map_sentinel = DrawableResources.microapp_m_map_sentinel;
    public static final int microapp_m_map_sentinel_select = DrawableResources.microapp_m_map_sentinel_select;
    /**
     * The bottom, fullscreen and plain variants of pause, play and replay are each their own int,
     * and no field here changes with a mode. A caller wanting the fullscreen play icon must read
     * microapp_m_material_fullscreen_play rather than microapp_m_material_play.
     */
    public static final int microapp_m_material_bottom_pause = DrawableResources.microapp_m_material_bottom_pause;
    public static final int microapp_m_material_bottom_play = DrawableResources.microapp_m_material_bottom_play;
    public static final int microapp_m_material_bottom_replay = DrawableResources.microapp_m_material_bottom_replay;
    public static final int microapp_m_material_fullscreen = DrawableResources.microapp_m_material_fullscreen;
    public static final int microapp_m_material_fullscreen_exit = DrawableResources.microapp_m_material_fullscreen_exit;
    public static final int microapp_m_material_fullscreen_pause = DrawableResources.microapp_m_material_fullscreen_pause;
    public static final int microapp_m_material_fullscreen_play = DrawableResources.microapp_m_material_fullscreen_play;
    public static final int microapp_m_material_fullscreen_replay = DrawableResources.microapp_m_material_fullscreen_replay;
    public static final int microapp_m_material_pause = DrawableResources.microapp_m_material_pause;
    public static final int microapp_m_material_play = DrawableResources.microapp_m_material_play;
    public static final int microapp_m_material_replay = DrawableResources.microapp_m_material_replay;
    public static final int microapp_m_material_video_retry_bg = DrawableResources.microapp_m_material_video_retry_bg;
    public static final int microapp_m_material_video_retry_bg_fullscreen = DrawableResources.microapp_m_material_video_retry_bg_fullscreen;
    public static final int microapp_m_more_game_close = DrawableResources.microapp_m_more_game_close;
    /**
     * The notification icon id is an int like every other here. Where an API takes a drawable id,
     * this value can be passed directly, with no conversion done by this class.
     */
    public static final int microapp_m_notification_icon = DrawableResources.microapp_m_notification_icon;
    public static final int microapp_m_off_switch_all = DrawableResources.microapp_m_off_switch_all;
    public static final int microapp_m_on_switch_all = DrawableResources.microapp_m_on_switch_all;
    public static final int microapp_m_permission_privacy_policy_icon = DrawableResources.microapp_m_permission_privacy_policy_icon;
    public static final int microapp_m_scroll_indicator = DrawableResources.microapp_m_scroll_indicator;
    public static final int microapp_m_secrecy_location = DrawableResources.microapp_m_secrecy_location;
    public static final int microapp_m_secrecy_microphone = DrawableResources.microapp_m_secrecy_microphone;
    public static final int microapp_m_secrecy_tip_loc = DrawableResources.microapp_m_secrecy_tip_loc;
    public static final int microapp_m_secrecy_tip_mic = DrawableResources.microapp_m_secrecy_tip_mic;
    public static final int microapp_m_selector_bt_shade = DrawableResources.microapp_m_selector_bt_shade;
    public static final int microapp_m_shadow_left = DrawableResources.microapp_m_shadow_left;
    public static final int microapp_m_shadow_right = DrawableResources.microapp_m_shadow_right;
    /**
     * A long name such as this one is still a single identifier. Its words carry no parsed meaning
     * here, and the field is read like any other.
     */
    public static final int microapp_m_shape_bt_circular_corner_4dp_black_8 = DrawableResources.microapp_m_shape_bt_circular_corner_4dp_black_8;
    public static final int microapp_m_shape_bt_circular_corner_4dp_red = DrawableResources.microapp_m_shape_bt_circular_corner_4dp_red;
    public static final int microapp_m_shape_permission_dialog_circular_corner_4dp_white = DrawableResources.microapp_m_shape_permission_dialog_circular_corner_4dp_white;
    public static final int microapp_m_shape_round_corner_4dp_white = DrawableResources.microapp_m_shape_round_corner_4dp_white;
    public static final int microapp_m_start_game_bg = DrawableResources.microapp_m_start_game_bg;
    public static final int microapp_m_switch_track = DrawableResources.microapp_m_switch_track;
    public static final int microapp_m_text_indicator = DrawableResources.microapp_m_text_indicator;
    /**
     * microapp_m_titlebar_back_dark has no matching _light field in this class, and
     * microapp_m_titlebar_home has no theme suffix at all. Theme switching for these cannot be
     * done by choosing between two fields here.
     */
    public static final int microapp_m_titlebar_back_dark = DrawableResources.microapp_m_titlebar_back_dark;
    public static final int microapp_m_titlebar_bg_dark = DrawableResources.microapp_m_titlebar_bg_dark;
    public static final int microapp_m_titlebar_bg_light = DrawableResources.microapp_m_titlebar_bg_light;
    public static final int microapp_m_titlebar_close_dark = DrawableResources.microapp_m_titlebar_close_dark;
    public static final int microapp_m_titlebar_close_light = DrawableResources.microapp_m_titlebar_close_light;
    public static final int microapp_m_titlebar_home = DrawableResources.microapp_m_titlebar_home;
    public static final int microapp_m_titlebar_loading_dark = DrawableResources.microapp_m_titlebar_loading_dark;
    public static final int microapp_m_titlebar_loading_light = DrawableResources.microapp_m_titlebar_loading_light;
    /**
     * Both favourite menu fields exist only in light form in this class. Any dark counterpart
     * would need a new field here and a matching one in DrawableResources.
     */
    public static final int microapp_m_titlebar_menu_fav_light = DrawableResources.microapp_m_titlebar_menu_fav_light;
    public static final int microapp_m_titlebar_menu_faved_light = DrawableResources.microapp_m_titlebar_menu_faved_light;
    public static final int microapp_m_titlebar_menu_more_dark = DrawableResources.microapp_m_titlebar_menu_more_dark;
    public static final int microapp_m_titlebar_menu_more_light = DrawableResources.microapp_m_titlebar_menu_more_light;
    public static final int microapp_m_toast_fail = DrawableResources.microapp_m_toast_fail;
    public static final int microapp_m_toast_loading = DrawableResources.microapp_m_toast_loading;
    public static final int microapp_m_toast_success = DrawableResources.microapp_m_toast_success;
    public static final int microapp_m_ued_checkbox_ok = DrawableResources.microapp_m_ued_checkbox_ok;
    public static final int microapp_m_ued_phone = DrawableResources.microapp_m_ued_phone;
    /**
     * Being public static final, every field can be read without an instance. Any attempt to
     * assign to one is a compile error, so the table cannot be patched at run time from outside.
     */
    public static final int microapp_m_vconsole = DrawableResources.microapp_m_vconsole;
    public static final int microapp_m_video = DrawableResources.microapp_m_video;
    public static final int microapp_m_video_loading = DrawableResources.microapp_m_video_loading;
    public static final int microapp_m_video_loading_fullscreen = DrawableResources.microapp_m_video_loading_fullscreen;
    /**
     * The seek bar fields are copied one by one like the rest. A caller building a layered bar
     * reads several of them, such as the background, progress and thumb ids, as separate ints.
     */
    public static final int microapp_m_video_progress_bar = DrawableResources.microapp_m_video_progress_bar;
    public static final int microapp_m_video_seek_bar = DrawableResources.microapp_m_video_seek_bar;
    public static final int microapp_m_video_seek_bar_background = DrawableResources.microapp_m_video_seek_bar_background;
    public static final int microapp_m_video_seek_bar_progress = DrawableResources.microapp_m_video_seek_bar_progress;
    public static final int microapp_m_video_seek_bar_secondary_progress = DrawableResources.microapp_m_video_seek_bar_secondary_progress;
    /**
     * Adding a drawable to this table needs a field of the same name in DrawableResources first,
     * or the initializer will not compile. Removing a field breaks any code that names it.
     */
    public static final int microapp_m_video_seek_bar_thumb = DrawableResources.microapp_m_video_seek_bar_thumb;
}
