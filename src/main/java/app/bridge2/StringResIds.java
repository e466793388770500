/*
 * Mirrors a set of string resource ids from StringRes under the same names, so code here can refer
 * to them through one local class; each field holds the same int as its StringRes counterpart. The
 * class has no behaviour and is final, so it serves only as a table of ints. Adding an id here
 * needs the matching field in StringRes first, since each initializer reads that field by name,
 * and a rename there must be repeated here.
 */
package app.bridge2;

import app.base.resources.StringRes;

public final class StringResIds {
    /**
     * Fields keep ASCII order of their names, so these six uppercase-stem ids come before
     * bdpapp_m_about and the two microapp_m_ ids close the list; a new id fits in by the same
     * ordering.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringRes.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    public static final int bdpapp_m_about = StringRes.bdpapp_m_about;
    /**
     * The seven acquire_ ids share one stem and differ only in the words after it; each is still
     * its own resource id.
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
     * This is one id of its own and does not refer to the phone_number field further down.
     */
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = StringRes.bdpapp_m_ad_site_phone_number_permission_hint;
    public static final int bdpapp_m_add_short_cut = StringRes.bdpapp_m_add_short_cut;
    public static final int bdpapp_m_added_desktop = StringRes.bdpapp_m_added_desktop;
    /**
     * The prefix and suffix are separate ids, so a caller that wants both looks up each one on its
     * own.
     */
    public static final int bdpapp_m_address_authorize_description_prefix = StringRes.bdpapp_m_address_authorize_description_prefix;
    public static final int bdpapp_m_address_authorize_description_suffix = StringRes.bdpapp_m_address_authorize_description_suffix;
    public static final int bdpapp_m_address_receive_mail = StringRes.bdpapp_m_address_receive_mail;
    public static final int bdpapp_m_album = StringRes.bdpapp_m_album;
    public static final int bdpapp_m_album_authorize_description = StringRes.bdpapp_m_album_authorize_description;
    public static final int bdpapp_m_backhome = StringRes.bdpapp_m_backhome;
    /**
     * Four ids share the brand_ stem; brand_title_permission_cancel is a different field from
     * permission_cancel further down, so pick by full name.
     */
    public static final int bdpapp_m_brand_no_permission_tip = StringRes.bdpapp_m_brand_no_permission_tip;
    public static final int bdpapp_m_brand_permission_ok = StringRes.bdpapp_m_brand_permission_ok;
    public static final int bdpapp_m_brand_permission_tip = StringRes.bdpapp_m_brand_permission_tip;
    public static final int bdpapp_m_brand_title_permission_cancel = StringRes.bdpapp_m_brand_title_permission_cancel;
    /**
     * The authorize_description ids are spread through the list only by the name ordering, not
     * grouped together.
     */
    public static final int bdpapp_m_camera_authorize_description = StringRes.bdpapp_m_camera_authorize_description;
    public static final int bdpapp_m_city_area = StringRes.bdpapp_m_city_area;
    public static final int bdpapp_m_click_back_live_room = StringRes.bdpapp_m_click_back_live_room;
    /**
     * close_debug and open_debug are two distinct ids that the ordering places apart.
     */
    public static final int bdpapp_m_close_debug = StringRes.bdpapp_m_close_debug;
    public static final int bdpapp_m_collect = StringRes.bdpapp_m_collect;
    public static final int bdpapp_m_create_timeline_diagram = StringRes.bdpapp_m_create_timeline_diagram;
    public static final int bdpapp_m_debug_mode = StringRes.bdpapp_m_debug_mode;
    public static final int bdpapp_m_endandupload = StringRes.bdpapp_m_endandupload;
    public static final int bdpapp_m_facial_verify = StringRes.bdpapp_m_facial_verify;
    public static final int bdpapp_m_facial_verify_desc = StringRes.bdpapp_m_facial_verify_desc;
    public static final int bdpapp_m_facial_verify_protocol_text = StringRes.bdpapp_m_facial_verify_protocol_text;
    public static final int bdpapp_m_feedback_faq_list_title = StringRes.bdpapp_m_feedback_faq_list_title;
    public static final int bdpapp_m_geo_location = StringRes.bdpapp_m_geo_location;
    public static final int bdpapp_m_know = StringRes.bdpapp_m_know;
    public static final int bdpapp_m_live_finished = StringRes.bdpapp_m_live_finished;
    public static final int bdpapp_m_miniapp_request_permission = StringRes.bdpapp_m_miniapp_request_permission;
    public static final int bdpapp_m_miniapp_request_your_permission = StringRes.bdpapp_m_miniapp_request_your_permission;
    public static final int bdpapp_m_more_menu_cancel = StringRes.bdpapp_m_more_menu_cancel;
    public static final int bdpapp_m_open_debug = StringRes.bdpapp_m_open_debug;
    /**
     * The permission_..._tip ids run from camera to storage in order, with permission_multi_tip
     * among them.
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
    public static final int bdpapp_m_remove_collect = StringRes.bdpapp_m_remove_collect;
    public static final int bdpapp_m_restart_program = StringRes.bdpapp_m_restart_program;
    public static final int bdpapp_m_screen_record = StringRes.bdpapp_m_screen_record;
    public static final int bdpapp_m_screen_record_tip = StringRes.bdpapp_m_screen_record_tip;
    /**
     * setting and settings are distinct fields with distinct StringRes ids, easy to confuse when
     * picking one.
     */
    public static final int bdpapp_m_setting = StringRes.bdpapp_m_setting;
    public static final int bdpapp_m_settings = StringRes.bdpapp_m_settings;
    public static final int bdpapp_m_share = StringRes.bdpapp_m_share;
    public static final int bdpapp_m_short_cut_more = StringRes.bdpapp_m_short_cut_more;
    /**
     * tip1 and tip2 are separate ids; code that needs both must look up each.
     */
    public static final int bdpapp_m_short_cut_tip1 = StringRes.bdpapp_m_short_cut_tip1;
    public static final int bdpapp_m_short_cut_tip2 = StringRes.bdpapp_m_short_cut_tip2;
    /**
     * shortcut_tutorial has no underscore between short and cut, unlike the short_cut_ fields
     * around it, so a search for one spelling misses the other.
     */
    public static final int bdpapp_m_shortcut_tutorial = StringRes.bdpapp_m_shortcut_tutorial;
    public static final int bdpapp_m_subscribe_message = StringRes.bdpapp_m_subscribe_message;
    public static final int bdpapp_m_subscribe_message_permission = StringRes.bdpapp_m_subscribe_message_permission;
    public static final int bdpapp_m_subscribe_message_permission_desc = StringRes.bdpapp_m_subscribe_message_permission_desc;
    public static final int bdpapp_m_try_add_short_cut = StringRes.bdpapp_m_try_add_short_cut;
    public static final int bdpapp_m_user_info = StringRes.bdpapp_m_user_info;
    public static final int bdpapp_m_user_location_authorize_description = StringRes.bdpapp_m_user_location_authorize_description;
    /**
     * Another prefix and suffix pair kept as two entries, like the address pair above.
     */
    public static final int bdpapp_m_your_toutiao_account_prefix = StringRes.bdpapp_m_your_toutiao_account_prefix;
    public static final int bdpapp_m_your_toutiao_account_suffix = StringRes.bdpapp_m_your_toutiao_account_suffix;
    /**
     * These two use the microapp_m_ stem rather than bdpapp_m_, which is why they sort after every
     * other field.
     */
    public static final int microapp_m_favorite_guide_add = StringRes.microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_tip = StringRes.microapp_m_favorite_guide_tip;
}
