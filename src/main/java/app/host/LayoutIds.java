/*
 * Aliases layout resource ids from ResourceIds under identical names, so code in this package can
 * reference them directly. Each field copies one ResourceIds field of the same name and holds no
 * other logic. Every field here needs a matching field in ResourceIds, so adding a layout means
 * declaring it there first or this class will not compile. Whether a value is fixed into callers
 * at compile time depends on whether the ResourceIds field is itself a compile-time constant.
 */
package app.host;

import app.base.resources.ResourceIds;

/**
 * Final and holding only static fields, so it is read through its fields and never extended. No
 * method in this class reads or changes these values after class initialization.
 */
public final class LayoutIds {
    /**
     * Each assignment reads the ResourceIds field with the same name. Renaming a field here
     * without renaming its source breaks the name-for-name pairing that the rest of this class
     * keeps.
     */
    public static final int activity_tma_test = ResourceIds.activity_tma_test;
    /**
     * The bdpapp_ group starts here and ends at the titlebar entry. Its permission item and popup
     * toast layouts also appear under the microapp_ prefix below, as separate fields with their
     * own ids.
     */
    public static final int bdp_appmenu_dialog = ResourceIds.bdp_appmenu_dialog;
    public static final int bdpapp_m_layout_permmsion_item = ResourceIds.bdpapp_m_layout_permmsion_item;
    public static final int bdpapp_m_permission_setting = ResourceIds.bdpapp_m_permission_setting;
    public static final int bdpapp_m_popup_toast = ResourceIds.bdpapp_m_popup_toast;
    public static final int bdpapp_m_shortcut_dialog = ResourceIds.bdpapp_m_shortcut_dialog;
    public static final int bdpapp_titlebar_common = ResourceIds.bdpapp_titlebar_common;
    /**
     * The microapp_ group runs from here to the end of the class, apart from the last field, and
     * is ordered alphabetically. A new entry kept in that order is easier to check against
     * ResourceIds.
     */
    public static final int microapp_m_activity_about = ResourceIds.microapp_m_activity_about;
    public static final int microapp_m_activity_about_info = ResourceIds.microapp_m_activity_about_info;
    public static final int microapp_m_activity_ad_site = ResourceIds.microapp_m_activity_ad_site;
    public static final int microapp_m_activity_facialverify_protocol = ResourceIds.microapp_m_activity_facialverify_protocol;
    public static final int microapp_m_activity_feedback_faq = ResourceIds.microapp_m_activity_feedback_faq;
    public static final int microapp_m_activity_feedback_record_activity = ResourceIds.microapp_m_activity_feedback_record_activity;
    public static final int microapp_m_activity_permission_setting = ResourceIds.microapp_m_activity_permission_setting;
    public static final int microapp_m_activity_project_settings = ResourceIds.microapp_m_activity_project_settings;
    public static final int microapp_m_activity_subscription_settings = ResourceIds.microapp_m_activity_subscription_settings;
    public static final int microapp_m_activity_ttappbrand = ResourceIds.microapp_m_activity_ttappbrand;
    public static final int microapp_m_alert_dialog = ResourceIds.microapp_m_alert_dialog;
    public static final int microapp_m_appbrand_permission_dialog = ResourceIds.microapp_m_appbrand_permission_dialog;
    public static final int microapp_m_camer_item_view = ResourceIds.microapp_m_camer_item_view;
    public static final int microapp_m_dialog_reenter = ResourceIds.microapp_m_dialog_reenter;
    /**
     * Two numbered layouts sit beside the plain reenter dialog entry above. Each keeps its own
     * suffix here, so code that picks one by index must use the exact field names _0 and _1.
     */
    public static final int microapp_m_dialog_reenter_layout_0 = ResourceIds.microapp_m_dialog_reenter_layout_0;
    public static final int microapp_m_dialog_reenter_layout_1 = ResourceIds.microapp_m_dialog_reenter_layout_1;
    public static final int microapp_m_dialog_report_tip = ResourceIds.microapp_m_dialog_report_tip;
    public static final int microapp_m_favorite_guide_bar = ResourceIds.microapp_m_favorite_guide_bar;
    public static final int microapp_m_favorite_guide_tip = ResourceIds.microapp_m_favorite_guide_tip;
    public static final int microapp_m_feedback_faq_item = ResourceIds.microapp_m_feedback_faq_item;
    public static final int microapp_m_feedback_titlebar = ResourceIds.microapp_m_feedback_titlebar;
    public static final int microapp_m_folders_view_item = ResourceIds.microapp_m_folders_view_item;
    public static final int microapp_m_fragment = ResourceIds.microapp_m_fragment;
    public static final int microapp_m_fragment_feedback_commit = ResourceIds.microapp_m_fragment_feedback_commit;
    public static final int microapp_m_fragment_feedback_detail = ResourceIds.microapp_m_fragment_feedback_detail;
    public static final int microapp_m_fragment_feedback_faq_list = ResourceIds.microapp_m_fragment_feedback_faq_list;
    public static final int microapp_m_fragment_report = ResourceIds.microapp_m_fragment_report;
    public static final int microapp_m_fragment_report_option_item = ResourceIds.microapp_m_fragment_report_option_item;
    public static final int microapp_m_fragment_report_original = ResourceIds.microapp_m_fragment_report_original;
    public static final int microapp_m_fragment_webapp = ResourceIds.microapp_m_fragment_webapp;
    public static final int microapp_m_fragment_webapp_titlebar = ResourceIds.microapp_m_fragment_webapp_titlebar;
    public static final int microapp_m_game_root_layout = ResourceIds.microapp_m_game_root_layout;
    public static final int microapp_m_game_titlebar = ResourceIds.microapp_m_game_titlebar;
    public static final int microapp_m_item_subscrioptions = ResourceIds.microapp_m_item_subscrioptions;
    public static final int microapp_m_item_view_permission = ResourceIds.microapp_m_item_view_permission;
    public static final int microapp_m_keyboard_input_layout = ResourceIds.microapp_m_keyboard_input_layout;
    public static final int microapp_m_layout_anchor = ResourceIds.microapp_m_layout_anchor;
    public static final int microapp_m_layout_follow_dialog = ResourceIds.microapp_m_layout_follow_dialog;
    public static final int microapp_m_layout_launch_loading = ResourceIds.microapp_m_layout_launch_loading;
    public static final int microapp_m_layout_live_window = ResourceIds.microapp_m_layout_live_window;
    public static final int microapp_m_layout_loading = ResourceIds.microapp_m_layout_loading;
    /**
     * This is the microapp_ counterpart of the bdpapp_ permission item entry further up. Both
     * spell the name the same way, so the ResourceIds fields must be spelled identically.
     */
    public static final int microapp_m_layout_permmsion_item = ResourceIds.microapp_m_layout_permmsion_item;
    public static final int microapp_m_layout_video_full_screen = ResourceIds.microapp_m_layout_video_full_screen;
    public static final int microapp_m_main = ResourceIds.microapp_m_main;
    public static final int microapp_m_map_activity = ResourceIds.microapp_m_map_activity;
    public static final int microapp_m_map_dialog = ResourceIds.microapp_m_map_dialog;
    public static final int microapp_m_media_view_item = ResourceIds.microapp_m_media_view_item;
    public static final int microapp_m_modal_dialog = ResourceIds.microapp_m_modal_dialog;
    public static final int microapp_m_picker_actionbar = ResourceIds.microapp_m_picker_actionbar;
    public static final int microapp_m_plugin_bottom_progress = ResourceIds.microapp_m_plugin_bottom_progress;
    public static final int microapp_m_plugin_bottom_toolbar = ResourceIds.microapp_m_plugin_bottom_toolbar;
    public static final int microapp_m_plugin_center_toolbar = ResourceIds.microapp_m_plugin_center_toolbar;
    public static final int microapp_m_plugin_loading_layout = ResourceIds.microapp_m_plugin_loading_layout;
    public static final int microapp_m_plugin_patch_ad_layout = ResourceIds.microapp_m_plugin_patch_ad_layout;
    public static final int microapp_m_plugin_poster = ResourceIds.microapp_m_plugin_poster;
    public static final int microapp_m_plugin_top_toolbar = ResourceIds.microapp_m_plugin_top_toolbar;
    public static final int microapp_m_popup_toast = ResourceIds.microapp_m_popup_toast;
    public static final int microapp_m_popupwindow = ResourceIds.microapp_m_popupwindow;
    public static final int microapp_m_preview_actionbar = ResourceIds.microapp_m_preview_actionbar;
    public static final int microapp_m_preview_fragment_item = ResourceIds.microapp_m_preview_fragment_item;
    public static final int microapp_m_preview_main = ResourceIds.microapp_m_preview_main;
    public static final int microapp_m_select_dialog = ResourceIds.microapp_m_select_dialog;
    public static final int microapp_m_select_dialog_item = ResourceIds.microapp_m_select_dialog_item;
    /**
     * The multichoice and singlechoice select dialog entries sit next to the plain and item
     * variants. All four are separate ids, so choosing a dialog style means choosing among these
     * fields.
     */
    public static final int microapp_m_select_dialog_multichoice = ResourceIds.microapp_m_select_dialog_multichoice;
    public static final int microapp_m_select_dialog_singlechoice = ResourceIds.microapp_m_select_dialog_singlechoice;
    public static final int microapp_m_shortcut_dialog = ResourceIds.microapp_m_shortcut_dialog;
    public static final int microapp_m_subscribe_item = ResourceIds.microapp_m_subscribe_item;
    public static final int microapp_m_tab_item = ResourceIds.microapp_m_tab_item;
    public static final int microapp_m_title_menu = ResourceIds.microapp_m_title_menu;
    public static final int microapp_m_title_modal_dialog = ResourceIds.microapp_m_title_modal_dialog;
    public static final int microapp_m_titlebar = ResourceIds.microapp_m_titlebar;
    public static final int microapp_m_video_core_view = ResourceIds.microapp_m_video_core_view;
    public static final int microapp_m_video_view_layout = ResourceIds.microapp_m_video_view_layout;
    public static final int microapp_m_view_check_item = ResourceIds.microapp_m_view_check_item;
    public static final int microapp_m_view_permission_common = ResourceIds.microapp_m_view_permission_common;
    public static final int microapp_m_view_permission_facial_verify_dialog = ResourceIds.microapp_m_view_permission_facial_verify_dialog;
    public static final int microapp_m_view_permission_phone_num = ResourceIds.microapp_m_view_permission_phone_num;
    public static final int microapp_m_view_permission_subscription = ResourceIds.microapp_m_view_permission_subscription;
    public static final int microapp_m_view_permission_user_info = ResourceIds.microapp_m_view_permission_user_info;
    /**
     * This is the only entry without a bdpapp_ or microapp_ prefix. It is still copied from
     * ResourceIds under the same name, like the others.
     */
    public static final int support_simple_spinner_dropdown_item = ResourceIds.support_simple_spinner_dropdown_item;
}
