/*
 * Gathers 324 int identifiers in one host-side class. Each is copied, unchanged, from the
 * StringRes field with the same name, and nothing is computed or changed after the copy. Names
 * fall into two prefix groups: bdpapp_m_ with 80 fields and microapp_m_ with 244. Across the whole
 * class they run in ascending character order, with upper-case letters ahead of lower-case ones,
 * so a new entry has one natural place.
 */
package app.host;

import app.base.resources.StringRes;

/**
 * Final, and it declares no constructor, method or instance field, so the static fields are its
 * only use. How reads behave depends on StringRes. If a StringRes field is a compile-time
 * constant, the matching field here is one too, and javac copies its value into each caller; a
 * changed StringRes value then reaches callers only after they are recompiled. Otherwise, the
 * first read of any field here initializes this class, which evaluates all 324 initializers in
 * textual order.
 */
public final class MiniAppStringIds {
    /**
     * The six upper-case REQUEST_PERMISSION_DESCRIPT_ names come before every lower-case name
     * because upper-case letters have lower character codes (R is 82, a is 97). The same six names
     * open the microapp_m_ group as well.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    /**
     * The lower-case bdpapp_m_ names start here. Of the 80 bdpapp_m_ names, 76 have a microapp_m_
     * twin with the same suffix. Each field still reads its own StringRes field, so nothing in
     * this class makes a pair hold the same value.
     */
    public static final int bdpapp_m_about = StringRes.bdpapp_m_about;
    /**
     * Seven acquire_ entries follow, ordered by suffix. For example, acquire_your_binding_phonenum
     * comes before acquire_your_phonenum because, at the first differing character, b (98) is
     * lower than p (112).
     */
    public static final int bdpapp_m_acquire_album = StringRes.bdpapp_m_acquire_album;
    public static final int bdpapp_m_acquire_camera = StringRes.bdpapp_m_acquire_camera;
    public static final int bdpapp_m_acquire_geo_info = StringRes.bdpapp_m_acquire_geo_info;
    public static final int bdpapp_m_acquire_microphone = StringRes.bdpapp_m_acquire_microphone;
    public static final int bdpapp_m_acquire_public_info = StringRes.bdpapp_m_acquire_public_info;
    public static final int bdpapp_m_acquire_your_binding_phonenum = StringRes.bdpapp_m_acquire_your_binding_phonenum;
    public static final int bdpapp_m_acquire_your_phonenum = StringRes.bdpapp_m_acquire_your_phonenum;
    public static final int bdpapp_m_acquire_your_receive_address = StringRes.bdpapp_m_acquire_your_receive_address;
    /**
     * ad_site_ comes before add_short_cut and added_desktop because the underscore (95) is lower
     * than the letter d (100). The same rule puts every shorter name ahead of a longer name that
     * extends it with an underscore.
     */
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = StringRes.bdpapp_m_ad_site_phone_number_permission_hint;
    public static final int bdpapp_m_add_short_cut = StringRes.bdpapp_m_add_short_cut;
    public static final int bdpapp_m_added_desktop = StringRes.bdpapp_m_added_desktop;
    /**
     * The prefix and suffix entries are two separate fields with two separate StringRes sources.
     * Code that needs both texts must read both fields.
     */
    public static final int bdpapp_m_address_authorize_description_prefix = StringRes.bdpapp_m_address_authorize_description_prefix;
    public static final int bdpapp_m_address_authorize_description_suffix = StringRes.bdpapp_m_address_authorize_description_suffix;
    public static final int bdpapp_m_address_receive_mail = StringRes.bdpapp_m_address_receive_mail;
    public static final int bdpapp_m_album = StringRes.bdpapp_m_album;
    public static final int bdpapp_m_album_authorize_description = StringRes.bdpapp_m_album_authorize_description;
    public static final int bdpapp_m_backhome = StringRes.bdpapp_m_backhome;
    /**
     * Four brand_ entries follow. brand_title_permission_cancel comes after brand_permission_tip
     * because the first differing characters are t and p, and p (112) sorts lower.
     */
    public static final int bdpapp_m_brand_no_permission_tip = StringRes.bdpapp_m_brand_no_permission_tip;
    public static final int bdpapp_m_brand_permission_ok = StringRes.bdpapp_m_brand_permission_ok;
    public static final int bdpapp_m_brand_permission_tip = StringRes.bdpapp_m_brand_permission_tip;
    public static final int bdpapp_m_brand_title_permission_cancel = StringRes.bdpapp_m_brand_title_permission_cancel;
    public static final int bdpapp_m_camera_authorize_description = StringRes.bdpapp_m_camera_authorize_description;
    public static final int bdpapp_m_city_area = StringRes.bdpapp_m_city_area;
    public static final int bdpapp_m_click_back_live_room = StringRes.bdpapp_m_click_back_live_room;
    public static final int bdpapp_m_close_debug = StringRes.bdpapp_m_close_debug;
    /**
     * collect, create_timeline_diagram, remove_collect and subscribe_message_permission are the
     * four bdpapp_m_ names with no microapp_m_ counterpart. Code that switches prefixes cannot
     * just swap the prefix for these four.
     */
    public static final int bdpapp_m_collect = StringRes.bdpapp_m_collect;
    /**
     * This is the second of the four bdpapp_m_-only names; there is no
     * microapp_m_create_timeline_diagram field in this class.
     */
    public static final int bdpapp_m_create_timeline_diagram = StringRes.bdpapp_m_create_timeline_diagram;
    public static final int bdpapp_m_debug_mode = StringRes.bdpapp_m_debug_mode;
    public static final int bdpapp_m_endandupload = StringRes.bdpapp_m_endandupload;
    public static final int bdpapp_m_facial_verify = StringRes.bdpapp_m_facial_verify;
    public static final int bdpapp_m_facial_verify_desc = StringRes.bdpapp_m_facial_verify_desc;
    public static final int bdpapp_m_facial_verify_protocol_text = StringRes.bdpapp_m_facial_verify_protocol_text;
    /**
     * feedback_faq_list_title is the only feedback_ entry under bdpapp_m_; the microapp_m_ group
     * has 23 feedback_ entries.
     */
    public static final int bdpapp_m_feedback_faq_list_title = StringRes.bdpapp_m_feedback_faq_list_title;
    public static final int bdpapp_m_geo_location = StringRes.bdpapp_m_geo_location;
    public static final int bdpapp_m_know = StringRes.bdpapp_m_know;
    public static final int bdpapp_m_live_finished = StringRes.bdpapp_m_live_finished;
    public static final int bdpapp_m_miniapp_request_permission = StringRes.bdpapp_m_miniapp_request_permission;
    public static final int bdpapp_m_miniapp_request_your_permission = StringRes.bdpapp_m_miniapp_request_your_permission;
    public static final int bdpapp_m_more_menu_cancel = StringRes.bdpapp_m_more_menu_cancel;
    public static final int bdpapp_m_open_debug = StringRes.bdpapp_m_open_debug;
    /**
     * Ten permission_ entries follow, from camera_tip to storage_tip. The microapp_m_ group has
     * the same ten plus privacy_policy and privacy_policy_title, twelve in all.
     */
    public static final int bdpapp_m_permission_camera_tip = StringRes.bdpapp_m_permission_camera_tip;
    public static final int bdpapp_m_permission_cancel = StringRes.bdpapp_m_permission_cancel;
    public static final int bdpapp_m_permission_contacts_tip = StringRes.bdpapp_m_permission_contacts_tip;
    public static final int bdpapp_m_permission_device_id_tip = StringRes.bdpapp_m_permission_device_id_tip;
    public static final int bdpapp_m_permission_go_to_settings = StringRes.bdpapp_m_permission_go_to_settings;
    public static final int bdpapp_m_permission_location_tip = StringRes.bdpapp_m_permission_location_tip;
    public static final int bdpapp_m_permission_microphone_tip = StringRes.bdpapp_m_permission_microphone_tip;
    public static final int bdpapp_m_permission_multi_tip = StringRes.bdpapp_m_permission_multi_tip;
    public static final int bdpapp_m_permission_request = StringRes.bdpapp_m_permission_request;
    public static final int bdpapp_m_permission_storage_tip = StringRes.bdpapp_m_permission_storage_tip;
    public static final int bdpapp_m_phone_number = StringRes.bdpapp_m_phone_number;
    public static final int bdpapp_m_protocol_detail = StringRes.bdpapp_m_protocol_detail;
    public static final int bdpapp_m_record_authorize_description = StringRes.bdpapp_m_record_authorize_description;
    public static final int bdpapp_m_record_problem = StringRes.bdpapp_m_record_problem;
    /**
     * remove_collect has no microapp_m_ twin. It sorts here under r, apart from collect, because
     * ordering goes by the full name.
     */
    public static final int bdpapp_m_remove_collect = StringRes.bdpapp_m_remove_collect;
    public static final int bdpapp_m_restart_program = StringRes.bdpapp_m_restart_program;
    public static final int bdpapp_m_screen_record = StringRes.bdpapp_m_screen_record;
    public static final int bdpapp_m_screen_record_tip = StringRes.bdpapp_m_screen_record_tip;
    /**
     * setting and settings are separate fields that read separate StringRes entries. Picking the
     * wrong one still compiles, so the one-letter difference is worth checking at each use.
     */
    public static final int bdpapp_m_setting = StringRes.bdpapp_m_setting;
    public static final int bdpapp_m_settings = StringRes.bdpapp_m_settings;
    public static final int bdpapp_m_share = StringRes.bdpapp_m_share;
    /**
     * The short_cut_ entries come before shortcut_tutorial because the underscore (95) is lower
     * than c (99).
     */
    public static final int bdpapp_m_short_cut_more = StringRes.bdpapp_m_short_cut_more;
    public static final int bdpapp_m_short_cut_tip1 = StringRes.bdpapp_m_short_cut_tip1;
    public static final int bdpapp_m_short_cut_tip2 = StringRes.bdpapp_m_short_cut_tip2;
    public static final int bdpapp_m_shortcut_tutorial = StringRes.bdpapp_m_shortcut_tutorial;
    /**
     * On the bdpapp_m_ side the subscribe_message_ entries are permission and permission_desc. The
     * microapp_m_ side has permission_desc and permission_title, plus manager, notify and
     * update_no_network, but no plain permission.
     */
    public static final int bdpapp_m_subscribe_message = StringRes.bdpapp_m_subscribe_message;
    /**
     * This is the last of the four bdpapp_m_-only names; microapp_m_subscribe_message_permission
     * does not exist here.
     */
    public static final int bdpapp_m_subscribe_message_permission = StringRes.bdpapp_m_subscribe_message_permission;
    public static final int bdpapp_m_subscribe_message_permission_desc = StringRes.bdpapp_m_subscribe_message_permission_desc;
    public static final int bdpapp_m_try_add_short_cut = StringRes.bdpapp_m_try_add_short_cut;
    public static final int bdpapp_m_user_info = StringRes.bdpapp_m_user_info;
    public static final int bdpapp_m_user_location_authorize_description = StringRes.bdpapp_m_user_location_authorize_description;
    /**
     * This is the closing bdpapp_m_ pair. The prefix entry comes before the suffix entry because p
     * (112) is lower than s (115).
     */
    public static final int bdpapp_m_your_toutiao_account_prefix = StringRes.bdpapp_m_your_toutiao_account_prefix;
    public static final int bdpapp_m_your_toutiao_account_suffix = StringRes.bdpapp_m_your_toutiao_account_suffix;
    /**
     * The 244 microapp_m_ fields start here. They sort after every bdpapp_m_ name because m (109)
     * is higher than b (98). Like the first group, this one opens with the six upper-case
     * REQUEST_PERMISSION_DESCRIPT_ names.
     */
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringRes.microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    /**
     * Nine about entries follow, with the bare name first, because a name that is a prefix of
     * another sorts ahead of it. The bdpapp_m_ group has only the bare about.
     */
    public static final int microapp_m_about = StringRes.microapp_m_about;
    public static final int microapp_m_about_back_miniapp = StringRes.microapp_m_about_back_miniapp;
    public static final int microapp_m_about_developer = StringRes.microapp_m_about_developer;
    public static final int microapp_m_about_headline_platform = StringRes.microapp_m_about_headline_platform;
    public static final int microapp_m_about_service_category = StringRes.microapp_m_about_service_category;
    public static final int microapp_m_about_subject_information = StringRes.microapp_m_about_subject_information;
    public static final int microapp_m_about_update_time = StringRes.microapp_m_about_update_time;
    public static final int microapp_m_about_url = StringRes.microapp_m_about_url;
    public static final int microapp_m_about_version_info = StringRes.microapp_m_about_version_info;
    public static final int microapp_m_accept_send_message = StringRes.microapp_m_accept_send_message;
    public static final int microapp_m_acquire_album = StringRes.microapp_m_acquire_album;
    public static final int microapp_m_acquire_camera = StringRes.microapp_m_acquire_camera;
    public static final int microapp_m_acquire_geo_info = StringRes.microapp_m_acquire_geo_info;
    public static final int microapp_m_acquire_microphone = StringRes.microapp_m_acquire_microphone;
    public static final int microapp_m_acquire_public_info = StringRes.microapp_m_acquire_public_info;
    public static final int microapp_m_acquire_your_binding_phonenum = StringRes.microapp_m_acquire_your_binding_phonenum;
    public static final int microapp_m_acquire_your_phonenum = StringRes.microapp_m_acquire_your_phonenum;
    public static final int microapp_m_acquire_your_receive_address = StringRes.microapp_m_acquire_your_receive_address;
    public static final int microapp_m_ad_site_phone_number_permission_hint = StringRes.microapp_m_ad_site_phone_number_permission_hint;
    public static final int microapp_m_add_short_cut = StringRes.microapp_m_add_short_cut;
    public static final int microapp_m_added_desktop = StringRes.microapp_m_added_desktop;
    public static final int microapp_m_address_authorize_description_prefix = StringRes.microapp_m_address_authorize_description_prefix;
    public static final int microapp_m_address_authorize_description_suffix = StringRes.microapp_m_address_authorize_description_suffix;
    public static final int microapp_m_address_receive_mail = StringRes.microapp_m_address_receive_mail;
    public static final int microapp_m_agreement_dialog_cancel = StringRes.microapp_m_agreement_dialog_cancel;
    public static final int microapp_m_agreement_dialog_confirm = StringRes.microapp_m_agreement_dialog_confirm;
    public static final int microapp_m_album = StringRes.microapp_m_album;
    public static final int microapp_m_album_authorize_description = StringRes.microapp_m_album_authorize_description;
    /**
     * all_dir_name, all_image and all_video come before allow_send_message because the underscore
     * (95) is lower than o (111).
     */
    public static final int microapp_m_all_dir_name = StringRes.microapp_m_all_dir_name;
    public static final int microapp_m_all_image = StringRes.microapp_m_all_image;
    public static final int microapp_m_all_video = StringRes.microapp_m_all_video;
    public static final int microapp_m_allow_send_message = StringRes.microapp_m_allow_send_message;
    public static final int microapp_m_always_keep_choice = StringRes.microapp_m_always_keep_choice;
    /**
     * Three anchor_ entries follow, and none of them has a bdpapp_m_ counterpart.
     */
    public static final int microapp_m_anchor_add = StringRes.microapp_m_anchor_add;
    public static final int microapp_m_anchor_remove = StringRes.microapp_m_anchor_remove;
    public static final int microapp_m_anchor_request_share_info_fail = StringRes.microapp_m_anchor_request_share_info_fail;
    public static final int microapp_m_backhome = StringRes.microapp_m_backhome;
    public static final int microapp_m_basebundle_update_success = StringRes.microapp_m_basebundle_update_success;
    public static final int microapp_m_brand_no_permission_tip = StringRes.microapp_m_brand_no_permission_tip;
    public static final int microapp_m_brand_permission_ok = StringRes.microapp_m_brand_permission_ok;
    public static final int microapp_m_brand_permission_tip = StringRes.microapp_m_brand_permission_tip;
    public static final int microapp_m_brand_title_permission_cancel = StringRes.microapp_m_brand_title_permission_cancel;
    public static final int microapp_m_camera_authorize_description = StringRes.microapp_m_camera_authorize_description;
    public static final int microapp_m_choose_file_need_upload = StringRes.microapp_m_choose_file_need_upload;
    public static final int microapp_m_city_area = StringRes.microapp_m_city_area;
    public static final int microapp_m_click_back_live_room = StringRes.microapp_m_click_back_live_room;
    public static final int microapp_m_click_restart = StringRes.microapp_m_click_restart;
    public static final int microapp_m_click_to_retry = StringRes.microapp_m_click_to_retry;
    public static final int microapp_m_close_debug = StringRes.microapp_m_close_debug;
    public static final int microapp_m_close_profile = StringRes.microapp_m_close_profile;
    public static final int microapp_m_confirm = StringRes.microapp_m_confirm;
    public static final int microapp_m_confirm_upload = StringRes.microapp_m_confirm_upload;
    public static final int microapp_m_count_string = StringRes.microapp_m_count_string;
    public static final int microapp_m_current_device_in_blacklist = StringRes.microapp_m_current_device_in_blacklist;
    public static final int microapp_m_current_device_lower_then_miniversion = StringRes.microapp_m_current_device_lower_then_miniversion;
    /**
     * day is one of six single-unit names (day, hour, minute, month, second, year). Alphabetical
     * order scatters them through the group rather than keeping them together.
     */
    public static final int microapp_m_day = StringRes.microapp_m_day;
    public static final int microapp_m_debug_mode = StringRes.microapp_m_debug_mode;
    public static final int microapp_m_determine = StringRes.microapp_m_determine;
    public static final int microapp_m_done = StringRes.microapp_m_done;
    public static final int microapp_m_endandupload = StringRes.microapp_m_endandupload;
    public static final int microapp_m_facial_verify = StringRes.microapp_m_facial_verify;
    public static final int microapp_m_facial_verify_desc = StringRes.microapp_m_facial_verify_desc;
    public static final int microapp_m_facial_verify_protocol_text = StringRes.microapp_m_facial_verify_protocol_text;
    /**
     * The favorite_ entries exist only under microapp_m_. The matching remove_favorite_ entries
     * sort under r, far from these.
     */
    public static final int microapp_m_favorite_fail = StringRes.microapp_m_favorite_fail;
    public static final int microapp_m_favorite_guide_add = StringRes.microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_tip = StringRes.microapp_m_favorite_guide_tip;
    public static final int microapp_m_favorite_miniapp_need_after_login = StringRes.microapp_m_favorite_miniapp_need_after_login;
    public static final int microapp_m_favorite_success = StringRes.microapp_m_favorite_success;
    public static final int microapp_m_favorite_to_my_favorite_list = StringRes.microapp_m_favorite_to_my_favorite_list;
    /**
     * Twenty-three feedback_ entries follow. The commit_ ones come first, then faq_, and then
     * loading, number_counts, posting and the two submit_ entries.
     */
    public static final int microapp_m_feedback_commit_contact_information = StringRes.microapp_m_feedback_commit_contact_information;
    public static final int microapp_m_feedback_commit_contact_information_hint = StringRes.microapp_m_feedback_commit_contact_information_hint;
    public static final int microapp_m_feedback_commit_hint = StringRes.microapp_m_feedback_commit_hint;
    public static final int microapp_m_feedback_commit_submit_feedback_title = StringRes.microapp_m_feedback_commit_submit_feedback_title;
    public static final int microapp_m_feedback_faq_commit_send = StringRes.microapp_m_feedback_faq_commit_send;
    public static final int microapp_m_feedback_faq_contact_error_message = StringRes.microapp_m_feedback_faq_contact_error_message;
    public static final int microapp_m_feedback_faq_detail_feedback = StringRes.microapp_m_feedback_faq_detail_feedback;
    public static final int microapp_m_feedback_faq_detail_feedback_prefix = StringRes.microapp_m_feedback_faq_detail_feedback_prefix;
    public static final int microapp_m_feedback_faq_detail_related_question_tip = StringRes.microapp_m_feedback_faq_detail_related_question_tip;
    public static final int microapp_m_feedback_faq_detail_thanks = StringRes.microapp_m_feedback_faq_detail_thanks;
    public static final int microapp_m_feedback_faq_detail_title = StringRes.microapp_m_feedback_faq_detail_title;
    public static final int microapp_m_feedback_faq_detail_useful = StringRes.microapp_m_feedback_faq_detail_useful;
    public static final int microapp_m_feedback_faq_detail_useless = StringRes.microapp_m_feedback_faq_detail_useless;
    public static final int microapp_m_feedback_faq_list_tip = StringRes.microapp_m_feedback_faq_list_tip;
    public static final int microapp_m_feedback_faq_list_title = StringRes.microapp_m_feedback_faq_list_title;
    public static final int microapp_m_feedback_faq_report_title = StringRes.microapp_m_feedback_faq_report_title;
    public static final int microapp_m_feedback_faq_scene = StringRes.microapp_m_feedback_faq_scene;
    public static final int microapp_m_feedback_faq_select_scene = StringRes.microapp_m_feedback_faq_select_scene;
    public static final int microapp_m_feedback_loading = StringRes.microapp_m_feedback_loading;
    public static final int microapp_m_feedback_number_counts = StringRes.microapp_m_feedback_number_counts;
    public static final int microapp_m_feedback_posting = StringRes.microapp_m_feedback_posting;
    public static final int microapp_m_feedback_submit_feedback_error_toast = StringRes.microapp_m_feedback_submit_feedback_error_toast;
    public static final int microapp_m_feedback_submit_feedback_success_toast = StringRes.microapp_m_feedback_submit_feedback_success_toast;
    public static final int microapp_m_follow = StringRes.microapp_m_follow;
    public static final int microapp_m_game_has_banned = StringRes.microapp_m_game_has_banned;
    public static final int microapp_m_generating_publish_content = StringRes.microapp_m_generating_publish_content;
    public static final int microapp_m_geo_location = StringRes.microapp_m_geo_location;
    public static final int microapp_m_has_banned = StringRes.microapp_m_has_banned;
    public static final int microapp_m_hour = StringRes.microapp_m_hour;
    public static final int microapp_m_isopening_sth = StringRes.microapp_m_isopening_sth;
    /**
     * Five keyboard_ entries follow: done, go, next, search and send, in letter order.
     */
    public static final int microapp_m_keyboard_done = StringRes.microapp_m_keyboard_done;
    public static final int microapp_m_keyboard_go = StringRes.microapp_m_keyboard_go;
    public static final int microapp_m_keyboard_next = StringRes.microapp_m_keyboard_next;
    public static final int microapp_m_keyboard_search = StringRes.microapp_m_keyboard_search;
    public static final int microapp_m_keyboard_send = StringRes.microapp_m_keyboard_send;
    public static final int microapp_m_know = StringRes.microapp_m_know;
    public static final int microapp_m_launch_to_app = StringRes.microapp_m_launch_to_app;
    public static final int microapp_m_little_app_debug_info = StringRes.microapp_m_little_app_debug_info;
    public static final int microapp_m_little_app_load_failed_retry_late = StringRes.microapp_m_little_app_load_failed_retry_late;
    public static final int microapp_m_live_finished = StringRes.microapp_m_live_finished;
    /**
     * The three load_failed entries run from the bare name to its two extensions, the shorter name
     * first.
     */
    public static final int microapp_m_load_failed = StringRes.microapp_m_load_failed;
    public static final int microapp_m_load_failed_no_permission = StringRes.microapp_m_load_failed_no_permission;
    public static final int microapp_m_load_failed_preview_expired = StringRes.microapp_m_load_failed_preview_expired;
    public static final int microapp_m_location = StringRes.microapp_m_location;
    public static final int microapp_m_location_params_error = StringRes.microapp_m_location_params_error;
    /**
     * Six map_dialog_ entries follow. cancel and the two show_lines entries fall between the
     * others purely by letter order, and show_lines comes before show_lines_close.
     */
    public static final int microapp_m_map_dialog_baidu = StringRes.microapp_m_map_dialog_baidu;
    public static final int microapp_m_map_dialog_cancel = StringRes.microapp_m_map_dialog_cancel;
    public static final int microapp_m_map_dialog_gaode = StringRes.microapp_m_map_dialog_gaode;
    public static final int microapp_m_map_dialog_show_lines = StringRes.microapp_m_map_dialog_show_lines;
    public static final int microapp_m_map_dialog_show_lines_close = StringRes.microapp_m_map_dialog_show_lines_close;
    public static final int microapp_m_map_dialog_tencent = StringRes.microapp_m_map_dialog_tencent;
    public static final int microapp_m_microapp = StringRes.microapp_m_microapp;
    public static final int microapp_m_microgame = StringRes.microapp_m_microgame;
    public static final int microapp_m_miniapp_request = StringRes.microapp_m_miniapp_request;
    public static final int microapp_m_miniapp_request_permission = StringRes.microapp_m_miniapp_request_permission;
    public static final int microapp_m_miniapp_request_your_permission = StringRes.microapp_m_miniapp_request_your_permission;
    public static final int microapp_m_minute = StringRes.microapp_m_minute;
    public static final int microapp_m_month = StringRes.microapp_m_month;
    public static final int microapp_m_more_menu_cancel = StringRes.microapp_m_more_menu_cancel;
    public static final int microapp_m_msg_amount_limit = StringRes.microapp_m_msg_amount_limit;
    public static final int microapp_m_msg_size_limit = StringRes.microapp_m_msg_size_limit;
    public static final int microapp_m_network_bad_check = StringRes.microapp_m_network_bad_check;
    public static final int microapp_m_network_fail = StringRes.microapp_m_network_fail;
    public static final int microapp_m_network_request_failed = StringRes.microapp_m_network_request_failed;
    public static final int microapp_m_offline = StringRes.microapp_m_offline;
    public static final int microapp_m_open_debug = StringRes.microapp_m_open_debug;
    public static final int microapp_m_pay = StringRes.microapp_m_pay;
    /**
     * Ten performance_ entries follow. page_re_render comes before page_render because after
     * "page_re" the underscore (95) is lower than n (110).
     */
    public static final int microapp_m_performance_cpu = StringRes.microapp_m_performance_cpu;
    public static final int microapp_m_performance_miniapp_download_time = StringRes.microapp_m_performance_miniapp_download_time;
    public static final int microapp_m_performance_miniapp_launch_time = StringRes.microapp_m_performance_miniapp_launch_time;
    public static final int microapp_m_performance_page_fps = StringRes.microapp_m_performance_page_fps;
    public static final int microapp_m_performance_page_re_render = StringRes.microapp_m_performance_page_re_render;
    public static final int microapp_m_performance_page_render = StringRes.microapp_m_performance_page_render;
    public static final int microapp_m_performance_page_router = StringRes.microapp_m_performance_page_router;
    public static final int microapp_m_performance_set_storage_size = StringRes.microapp_m_performance_set_storage_size;
    public static final int microapp_m_performance_title = StringRes.microapp_m_performance_title;
    public static final int microapp_m_performance_total_memory = StringRes.microapp_m_performance_total_memory;
    public static final int microapp_m_permission_camera_tip = StringRes.microapp_m_permission_camera_tip;
    public static final int microapp_m_permission_cancel = StringRes.microapp_m_permission_cancel;
    public static final int microapp_m_permission_contacts_tip = StringRes.microapp_m_permission_contacts_tip;
    public static final int microapp_m_permission_device_id_tip = StringRes.microapp_m_permission_device_id_tip;
    public static final int microapp_m_permission_go_to_settings = StringRes.microapp_m_permission_go_to_settings;
    public static final int microapp_m_permission_location_tip = StringRes.microapp_m_permission_location_tip;
    public static final int microapp_m_permission_microphone_tip = StringRes.microapp_m_permission_microphone_tip;
    public static final int microapp_m_permission_multi_tip = StringRes.microapp_m_permission_multi_tip;
    /**
     * The privacy_policy pair exists only in the microapp_m_ permission set, which is why that set
     * has two more entries than the bdpapp_m_ one.
     */
    public static final int microapp_m_permission_privacy_policy = StringRes.microapp_m_permission_privacy_policy;
    public static final int microapp_m_permission_privacy_policy_title = StringRes.microapp_m_permission_privacy_policy_title;
    public static final int microapp_m_permission_request = StringRes.microapp_m_permission_request;
    public static final int microapp_m_permission_storage_tip = StringRes.microapp_m_permission_storage_tip;
    public static final int microapp_m_personal = StringRes.microapp_m_personal;
    public static final int microapp_m_phone_number = StringRes.microapp_m_phone_number;
    public static final int microapp_m_preview = StringRes.microapp_m_preview;
    public static final int microapp_m_protocol_detail = StringRes.microapp_m_protocol_detail;
    public static final int microapp_m_record_authorize_description = StringRes.microapp_m_record_authorize_description;
    public static final int microapp_m_record_problem = StringRes.microapp_m_record_problem;
    public static final int microapp_m_reject_no_ask = StringRes.microapp_m_reject_no_ask;
    public static final int microapp_m_remove_favorite_fail = StringRes.microapp_m_remove_favorite_fail;
    public static final int microapp_m_remove_favorite_from_favorite_list = StringRes.microapp_m_remove_favorite_from_favorite_list;
    public static final int microapp_m_remove_favorite_success = StringRes.microapp_m_remove_favorite_success;
    /**
     * Fourteen report_ entries follow. report_title comes last, after the report_tip_ entries,
     * because at the first difference p (112) is lower than t (116).
     */
    public static final int microapp_m_report_desc_hint = StringRes.microapp_m_report_desc_hint;
    public static final int microapp_m_report_desc_title = StringRes.microapp_m_report_desc_title;
    public static final int microapp_m_report_error_img_uploading = StringRes.microapp_m_report_error_img_uploading;
    public static final int microapp_m_report_error_original_link = StringRes.microapp_m_report_error_original_link;
    public static final int microapp_m_report_evidence_desc = StringRes.microapp_m_report_evidence_desc;
    public static final int microapp_m_report_evidence_title = StringRes.microapp_m_report_evidence_title;
    public static final int microapp_m_report_original_help = StringRes.microapp_m_report_original_help;
    public static final int microapp_m_report_original_hint = StringRes.microapp_m_report_original_hint;
    public static final int microapp_m_report_original_title = StringRes.microapp_m_report_original_title;
    public static final int microapp_m_report_submit_failed = StringRes.microapp_m_report_submit_failed;
    public static final int microapp_m_report_submit_succeed = StringRes.microapp_m_report_submit_succeed;
    public static final int microapp_m_report_tip_infringement_desc = StringRes.microapp_m_report_tip_infringement_desc;
    public static final int microapp_m_report_tip_plagiarize_desc = StringRes.microapp_m_report_tip_plagiarize_desc;
    public static final int microapp_m_report_title = StringRes.microapp_m_report_title;
    public static final int microapp_m_requesting_paying = StringRes.microapp_m_requesting_paying;
    public static final int microapp_m_require_following_permission_with_appname = StringRes.microapp_m_require_following_permission_with_appname;
    public static final int microapp_m_restart_game = StringRes.microapp_m_restart_game;
    public static final int microapp_m_restart_program = StringRes.microapp_m_restart_program;
    public static final int microapp_m_retry_later = StringRes.microapp_m_retry_later;
    public static final int microapp_m_screen_record = StringRes.microapp_m_screen_record;
    public static final int microapp_m_screen_record_tip = StringRes.microapp_m_screen_record_tip;
    public static final int microapp_m_second = StringRes.microapp_m_second;
    public static final int microapp_m_secrecy_tip = StringRes.microapp_m_secrecy_tip;
    public static final int microapp_m_see_profile = StringRes.microapp_m_see_profile;
    /**
     * Five select entries follow. The bare select comes first, and select_title lands between
     * select_null and select_video_title by letter order.
     */
    public static final int microapp_m_select = StringRes.microapp_m_select;
    public static final int microapp_m_select_image_title = StringRes.microapp_m_select_image_title;
    public static final int microapp_m_select_null = StringRes.microapp_m_select_null;
    public static final int microapp_m_select_title = StringRes.microapp_m_select_title;
    public static final int microapp_m_select_video_title = StringRes.microapp_m_select_video_title;
    public static final int microapp_m_setting = StringRes.microapp_m_setting;
    public static final int microapp_m_settings = StringRes.microapp_m_settings;
    public static final int microapp_m_share = StringRes.microapp_m_share;
    public static final int microapp_m_share_fail = StringRes.microapp_m_share_fail;
    public static final int microapp_m_short_cut_more = StringRes.microapp_m_short_cut_more;
    public static final int microapp_m_short_cut_tip1 = StringRes.microapp_m_short_cut_tip1;
    public static final int microapp_m_short_cut_tip2 = StringRes.microapp_m_short_cut_tip2;
    public static final int microapp_m_shortcut_tutorial = StringRes.microapp_m_shortcut_tutorial;
    /**
     * The three string_ entries are following, has_followed and loading_dialog, in that order.
     */
    public static final int microapp_m_string_following = StringRes.microapp_m_string_following;
    public static final int microapp_m_string_has_followed = StringRes.microapp_m_string_has_followed;
    public static final int microapp_m_string_loading_dialog = StringRes.microapp_m_string_loading_dialog;
    public static final int microapp_m_subscribe_message = StringRes.microapp_m_subscribe_message;
    public static final int microapp_m_subscribe_message_manager = StringRes.microapp_m_subscribe_message_manager;
    public static final int microapp_m_subscribe_message_notify = StringRes.microapp_m_subscribe_message_notify;
    public static final int microapp_m_subscribe_message_permission_desc = StringRes.microapp_m_subscribe_message_permission_desc;
    public static final int microapp_m_subscribe_message_permission_title = StringRes.microapp_m_subscribe_message_permission_title;
    public static final int microapp_m_subscribe_message_update_no_network = StringRes.microapp_m_subscribe_message_update_no_network;
    public static final int microapp_m_take_picture = StringRes.microapp_m_take_picture;
    public static final int microapp_m_take_video = StringRes.microapp_m_take_video;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_info = StringRes.microapp_m_tip_localtest_jssdk_upgrade_info;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = StringRes.microapp_m_tip_localtest_jssdk_upgrade_restart;
    public static final int microapp_m_try_add_short_cut = StringRes.microapp_m_try_add_short_cut;
    public static final int microapp_m_trying_loading = StringRes.microapp_m_trying_loading;
    public static final int microapp_m_unknown = StringRes.microapp_m_unknown;
    public static final int microapp_m_upload_failed_retry = StringRes.microapp_m_upload_failed_retry;
    public static final int microapp_m_upload_success_thanks = StringRes.microapp_m_upload_success_thanks;
    public static final int microapp_m_user_info = StringRes.microapp_m_user_info;
    public static final int microapp_m_user_location_authorize_description = StringRes.microapp_m_user_location_authorize_description;
    /**
     * userd_for_littleapp_pay_notification sorts after user_location_authorize_description because
     * the underscore (95) is lower than d (100). The name is used exactly as declared, so callers
     * must spell it the same way.
     */
    public static final int microapp_m_userd_for_littleapp_pay_notification = StringRes.microapp_m_userd_for_littleapp_pay_notification;
    public static final int microapp_m_vdom_version_code_switch = StringRes.microapp_m_vdom_version_code_switch;
    public static final int microapp_m_video = StringRes.microapp_m_video;
    public static final int microapp_m_video_dir_name = StringRes.microapp_m_video_dir_name;
    public static final int microapp_m_video_exception_deleted = StringRes.microapp_m_video_exception_deleted;
    public static final int microapp_m_video_exception_transcode = StringRes.microapp_m_video_exception_transcode;
    /**
     * Four retry_tips variants combine two optional parts, neterror and in_small_size. A shorter
     * name always comes before its extension, so the plain form is first and
     * neterror_in_small_size is last.
     */
    public static final int microapp_m_video_retry_tips = StringRes.microapp_m_video_retry_tips;
    public static final int microapp_m_video_retry_tips_in_small_size = StringRes.microapp_m_video_retry_tips_in_small_size;
    public static final int microapp_m_video_retry_tips_neterror = StringRes.microapp_m_video_retry_tips_neterror;
    public static final int microapp_m_video_retry_tips_neterror_in_small_size = StringRes.microapp_m_video_retry_tips_neterror_in_small_size;
    public static final int microapp_m_year = StringRes.microapp_m_year;
    /**
     * The class ends with the prefix and suffix pair that mirrors the closing bdpapp_m_ pair. It
     * sorts last because y is the highest leading letter of any suffix in the microapp_m_ group.
     */
    public static final int microapp_m_your_toutiao_account_prefix = StringRes.microapp_m_your_toutiao_account_prefix;
    public static final int microapp_m_your_toutiao_account_suffix = StringRes.microapp_m_your_toutiao_account_suffix;
}
