/*
 * Maps several hundred names to fixed int values, one public static final field per name, so
 * callers read a value through the class without creating an instance. Every field but one has a
 * literal initializer, so it is a compile-time constant that javac copies into each calling class.
 * The one exception, `home_strength_warn_tip`, gets its value in the static block at the end. The
 * values rise strictly with declaration order and leave a few unused numbers between groups. The
 * field set in the static block fills one of those openings, so the order still holds once the
 * class is initialized.
 */
package app.home.callback;

/**
 * The class is final, so no subclass can be made. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 */
public final class StringIds {
    /**
     * The literal values run from 2131492864 here to 2131493396 on the last field. That span
     * covers 533 numbers, of which 505 are used by the fields and 28 are left free in six gaps
     * noted below. This first run of 39 names is gapless up to 2131492902, so a name inserted
     * inside it has no free value between its neighbours that keeps the ascending order.
     */
    public static final int abc_action_bar_home_description = 2131492864;
    public static final int abc_action_bar_up_description = 2131492865;
    public static final int abc_action_menu_overflow_description = 2131492866;
    public static final int abc_action_mode_done = 2131492867;
    public static final int abc_activity_chooser_view_see_all = 2131492868;
    public static final int abc_activitychooserview_choose_application = 2131492869;
    public static final int abc_capital_off = 2131492870;
    public static final int abc_capital_on = 2131492871;
    /**
     * These twelve font-family names take 2131492872 through 2131492883, one apart. They are
     * ordered by character code, so `body_1` precedes `body_2` and `display_1` to `display_4`
     * follow in digit order.
     */
    public static final int abc_font_family_body_1_material = 2131492872;
    public static final int abc_font_family_body_2_material = 2131492873;
    public static final int abc_font_family_button_material = 2131492874;
    public static final int abc_font_family_caption_material = 2131492875;
    public static final int abc_font_family_display_1_material = 2131492876;
    public static final int abc_font_family_display_2_material = 2131492877;
    public static final int abc_font_family_display_3_material = 2131492878;
    public static final int abc_font_family_display_4_material = 2131492879;
    public static final int abc_font_family_headline_material = 2131492880;
    public static final int abc_font_family_menu_material = 2131492881;
    public static final int abc_font_family_subhead_material = 2131492882;
    public static final int abc_font_family_title_material = 2131492883;
    /**
     * The nine `menu_*_shortcut_label` names take 2131492884 to 2131492892.
     * `abc_prepend_shortcut_label` then continues with 2131492893, because "menu" sorts before
     * "prepend".
     */
    public static final int abc_menu_alt_shortcut_label = 2131492884;
    public static final int abc_menu_ctrl_shortcut_label = 2131492885;
    public static final int abc_menu_delete_shortcut_label = 2131492886;
    public static final int abc_menu_enter_shortcut_label = 2131492887;
    public static final int abc_menu_function_shortcut_label = 2131492888;
    public static final int abc_menu_meta_shortcut_label = 2131492889;
    public static final int abc_menu_shift_shortcut_label = 2131492890;
    public static final int abc_menu_space_shortcut_label = 2131492891;
    public static final int abc_menu_sym_shortcut_label = 2131492892;
    public static final int abc_prepend_shortcut_label = 2131492893;
    /**
     * The search names continue the same gapless run. `abc_search_hint` is 2131492894, and the
     * five `searchview_description` names take 2131492895 to 2131492899.
     */
    public static final int abc_search_hint = 2131492894;
    public static final int abc_searchview_description_clear = 2131492895;
    public static final int abc_searchview_description_query = 2131492896;
    public static final int abc_searchview_description_search = 2131492897;
    public static final int abc_searchview_description_submit = 2131492898;
    public static final int abc_searchview_description_voice = 2131492899;
    public static final int abc_shareactionprovider_share_with = 2131492900;
    public static final int abc_shareactionprovider_share_with_application = 2131492901;
    /**
     * This is the last name of the opening run, at 2131492902. The next field, `ad_request_error`,
     * carries straight on with 2131492903.
     */
    public static final int abc_toolbar_collapse_description = 2131492902;
    public static final int ad_request_error = 2131492903;
    public static final int ad_source = 2131492904;
    public static final int ad_tag = 2131492905;
    /**
     * The value 2131492906 is not used. `ad_tag` ends at 2131492905 and `app_name` starts at
     * 2131492907, so the sequence keeps rising but skips one number here.
     */
    public static final int app_name = 2131492907;
    /**
     * The 42 `appdownloader_` names take 2131492908 through 2131492949 without a gap. The
     * underscore (code 95) sorts below letters, so `notification_download_waiting_wifi` comes
     * before `notification_downloading`.
     */
    public static final int appdownloader_button_cancel_download = 2131492908;
    public static final int appdownloader_button_queue_for_wifi = 2131492909;
    public static final int appdownloader_button_start_now = 2131492910;
    public static final int appdownloader_download_percent = 2131492911;
    public static final int appdownloader_download_remaining = 2131492912;
    public static final int appdownloader_download_unknown_title = 2131492913;
    public static final int appdownloader_duration_hours = 2131492914;
    public static final int appdownloader_duration_minutes = 2131492915;
    public static final int appdownloader_duration_seconds = 2131492916;
    public static final int appdownloader_jump_unknown_source = 2131492917;
    /**
     * The cancel and OK labels here, 2131492918 and 2131492919, are distinct from the similarly
     * named `tt_label_cancel` and `tt_label_ok`, which are 2131493373 and 2131493374. A caller
     * must pick the field by its exact name.
     */
    public static final int appdownloader_label_cancel = 2131492918;
    public static final int appdownloader_label_ok = 2131492919;
    public static final int appdownloader_notification_download = 2131492920;
    public static final int appdownloader_notification_download_complete_open = 2131492921;
    public static final int appdownloader_notification_download_complete_with_install = 2131492922;
    public static final int appdownloader_notification_download_complete_without_install = 2131492923;
    public static final int appdownloader_notification_download_delete = 2131492924;
    public static final int appdownloader_notification_download_failed = 2131492925;
    public static final int appdownloader_notification_download_install = 2131492926;
    public static final int appdownloader_notification_download_open = 2131492927;
    public static final int appdownloader_notification_download_pause = 2131492928;
    public static final int appdownloader_notification_download_restart = 2131492929;
    public static final int appdownloader_notification_download_resume = 2131492930;
    public static final int appdownloader_notification_download_space_failed = 2131492931;
    public static final int appdownloader_notification_download_waiting_net = 2131492932;
    public static final int appdownloader_notification_download_waiting_wifi = 2131492933;
    public static final int appdownloader_notification_downloading = 2131492934;
    public static final int appdownloader_notification_install_finished_open = 2131492935;
    public static final int appdownloader_notification_need_wifi_for_size = 2131492936;
    public static final int appdownloader_notification_paused_in_background = 2131492937;
    public static final int appdownloader_notification_pausing = 2131492938;
    public static final int appdownloader_notification_prepare = 2131492939;
    public static final int appdownloader_notification_request_btn_no = 2131492940;
    public static final int appdownloader_notification_request_btn_yes = 2131492941;
    public static final int appdownloader_notification_request_message = 2131492942;
    public static final int appdownloader_notification_request_title = 2131492943;
    public static final int appdownloader_notification_waiting_download_complete_handler = 2131492944;
    public static final int appdownloader_tip = 2131492945;
    public static final int appdownloader_wifi_recommended_body = 2131492946;
    public static final int appdownloader_wifi_recommended_title = 2131492947;
    public static final int appdownloader_wifi_required_body = 2131492948;
    public static final int appdownloader_wifi_required_title = 2131492949;
    /**
     * The 80 `bdpapp_m_` names take 2131492950 through 2131493029. The six upper-case
     * `REQUEST_PERMISSION_DESCRIPT` names come first because 'R' (code 82) sorts below 'a' (code
     * 97) in character-code order.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131492950;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131492951;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131492952;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131492953;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131492954;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131492955;
    /**
     * Many `bdpapp_m_` names have a `microapp_m_` twin with the same suffix but a different value.
     * For example, this one is 2131492956 while `microapp_m_about` is 2131493095, so matching
     * suffixes never share a number.
     */
    public static final int bdpapp_m_about = 2131492956;
    public static final int bdpapp_m_acquire_album = 2131492957;
    public static final int bdpapp_m_acquire_camera = 2131492958;
    public static final int bdpapp_m_acquire_geo_info = 2131492959;
    public static final int bdpapp_m_acquire_microphone = 2131492960;
    public static final int bdpapp_m_acquire_public_info = 2131492961;
    public static final int bdpapp_m_acquire_your_binding_phonenum = 2131492962;
    public static final int bdpapp_m_acquire_your_phonenum = 2131492963;
    public static final int bdpapp_m_acquire_your_receive_address = 2131492964;
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = 2131492965;
    public static final int bdpapp_m_add_short_cut = 2131492966;
    public static final int bdpapp_m_added_desktop = 2131492967;
    public static final int bdpapp_m_address_authorize_description_prefix = 2131492968;
    public static final int bdpapp_m_address_authorize_description_suffix = 2131492969;
    public static final int bdpapp_m_address_receive_mail = 2131492970;
    public static final int bdpapp_m_album = 2131492971;
    public static final int bdpapp_m_album_authorize_description = 2131492972;
    public static final int bdpapp_m_backhome = 2131492973;
    public static final int bdpapp_m_brand_no_permission_tip = 2131492974;
    public static final int bdpapp_m_brand_permission_ok = 2131492975;
    public static final int bdpapp_m_brand_permission_tip = 2131492976;
    public static final int bdpapp_m_brand_title_permission_cancel = 2131492977;
    public static final int bdpapp_m_camera_authorize_description = 2131492978;
    public static final int bdpapp_m_city_area = 2131492979;
    public static final int bdpapp_m_click_back_live_room = 2131492980;
    public static final int bdpapp_m_close_debug = 2131492981;
    public static final int bdpapp_m_collect = 2131492982;
    public static final int bdpapp_m_create_timeline_diagram = 2131492983;
    public static final int bdpapp_m_debug_mode = 2131492984;
    public static final int bdpapp_m_endandupload = 2131492985;
    public static final int bdpapp_m_facial_verify = 2131492986;
    public static final int bdpapp_m_facial_verify_desc = 2131492987;
    public static final int bdpapp_m_facial_verify_protocol_text = 2131492988;
    public static final int bdpapp_m_feedback_faq_list_title = 2131492989;
    public static final int bdpapp_m_geo_location = 2131492990;
    public static final int bdpapp_m_know = 2131492991;
    public static final int bdpapp_m_live_finished = 2131492992;
    public static final int bdpapp_m_miniapp_request_permission = 2131492993;
    public static final int bdpapp_m_miniapp_request_your_permission = 2131492994;
    public static final int bdpapp_m_more_menu_cancel = 2131492995;
    public static final int bdpapp_m_open_debug = 2131492996;
    public static final int bdpapp_m_permission_camera_tip = 2131492997;
    public static final int bdpapp_m_permission_cancel = 2131492998;
    public static final int bdpapp_m_permission_contacts_tip = 2131492999;
    public static final int bdpapp_m_permission_device_id_tip = 2131493000;
    public static final int bdpapp_m_permission_go_to_settings = 2131493001;
    public static final int bdpapp_m_permission_location_tip = 2131493002;
    public static final int bdpapp_m_permission_microphone_tip = 2131493003;
    public static final int bdpapp_m_permission_multi_tip = 2131493004;
    public static final int bdpapp_m_permission_request = 2131493005;
    public static final int bdpapp_m_permission_storage_tip = 2131493006;
    public static final int bdpapp_m_phone_number = 2131493007;
    public static final int bdpapp_m_protocol_detail = 2131493008;
    public static final int bdpapp_m_record_authorize_description = 2131493009;
    public static final int bdpapp_m_record_problem = 2131493010;
    public static final int bdpapp_m_remove_collect = 2131493011;
    public static final int bdpapp_m_restart_program = 2131493012;
    public static final int bdpapp_m_screen_record = 2131493013;
    public static final int bdpapp_m_screen_record_tip = 2131493014;
    /**
     * `setting` and `settings` differ only by a trailing 's' yet hold separate values, 2131493015
     * and 2131493016. The shorter name, being a prefix of the longer, sorts first.
     */
    public static final int bdpapp_m_setting = 2131493015;
    public static final int bdpapp_m_settings = 2131493016;
    public static final int bdpapp_m_share = 2131493017;
    public static final int bdpapp_m_short_cut_more = 2131493018;
    public static final int bdpapp_m_short_cut_tip1 = 2131493019;
    public static final int bdpapp_m_short_cut_tip2 = 2131493020;
    public static final int bdpapp_m_shortcut_tutorial = 2131493021;
    public static final int bdpapp_m_subscribe_message = 2131493022;
    public static final int bdpapp_m_subscribe_message_permission = 2131493023;
    public static final int bdpapp_m_subscribe_message_permission_desc = 2131493024;
    public static final int bdpapp_m_try_add_short_cut = 2131493025;
    public static final int bdpapp_m_user_info = 2131493026;
    public static final int bdpapp_m_user_location_authorize_description = 2131493027;
    public static final int bdpapp_m_your_toutiao_account_prefix = 2131493028;
    public static final int bdpapp_m_your_toutiao_account_suffix = 2131493029;
    /**
     * The eight `btn_text_` names close a gapless stretch that runs from 2131492907 up to
     * `btn_text_update` at 2131493037.
     */
    public static final int btn_text_browse = 2131493030;
    public static final int btn_text_complete = 2131493031;
    public static final int btn_text_continue = 2131493032;
    public static final int btn_text_download = 2131493033;
    public static final int btn_text_error = 2131493034;
    public static final int btn_text_open = 2131493035;
    public static final int btn_text_pause = 2131493036;
    public static final int btn_text_update = 2131493037;
    /**
     * Three values, 2131493038 to 2131493040, are skipped between `btn_text_update` and this field
     * at 2131493041.
     */
    public static final int global_date_one_years_ago = 2131493041;
    /**
     * This is a blank final field. It has no initializer here, so the compiler requires exactly
     * one assignment, in the static block, and rejects code that leaves it unassigned or assigns
     * it twice. Because it is not a constant expression, it cannot be a switch case label or an
     * annotation element value. Every read fetches the field at run time instead of using a copy
     * compiled into the caller.
     */
    public static final int home_strength_warn_tip;
    /**
     * At 2131493043, this sits one above the 2131493042 that the static block gives
     * `home_strength_warn_tip`, which is itself one above `global_date_one_years_ago`. The three
     * fields therefore keep ascending order once initialization has run.
     */
    public static final int hours_ago = 2131493043;
    /**
     * Values 2131493044 through 2131493046 are skipped before this field takes 2131493047.
     */
    public static final int just_now = 2131493047;
    /**
     * Values 2131493048 and 2131493049 are skipped. The 39 `microapp_g_` names then run gaplessly
     * from 2131493050 to 2131493088.
     */
    public static final int microapp_g_game_stuck_continue = 2131493050;
    public static final int microapp_g_game_stuck_msg = 2131493051;
    public static final int microapp_g_game_stuck_restart = 2131493052;
    public static final int microapp_g_generating_share_content = 2131493053;
    public static final int microapp_g_health_op_btn_cancel = 2131493054;
    public static final int microapp_g_health_op_btn_known = 2131493055;
    public static final int microapp_g_health_op_failed = 2131493056;
    public static final int microapp_g_health_op_tip = 2131493057;
    public static final int microapp_g_health_ot_btn = 2131493058;
    /**
     * The numbered suffixes sort by digit, so `desc_1` at 2131493059 precedes `desc_2` at
     * 2131493060. A third description would fit only by shifting later values, because the run has
     * no spare numbers.
     */
    public static final int microapp_g_health_ot_desc_1 = 2131493059;
    public static final int microapp_g_health_ot_desc_2 = 2131493060;
    public static final int microapp_g_health_ot_title = 2131493061;
    public static final int microapp_g_health_vg_btn_exit = 2131493062;
    public static final int microapp_g_health_vg_btn_l = 2131493063;
    public static final int microapp_g_health_vg_btn_v = 2131493064;
    public static final int microapp_g_health_vg_desc = 2131493065;
    public static final int microapp_g_health_vg_title = 2131493066;
    public static final int microapp_g_health_vi_btn_help = 2131493067;
    public static final int microapp_g_health_vi_btn_submit = 2131493068;
    public static final int microapp_g_health_vi_btn_submit_now = 2131493069;
    public static final int microapp_g_health_vi_card_empty = 2131493070;
    public static final int microapp_g_health_vi_card_ill = 2131493071;
    public static final int microapp_g_health_vi_desc = 2131493072;
    public static final int microapp_g_health_vi_name_empty = 2131493073;
    public static final int microapp_g_health_vi_name_ill = 2131493074;
    public static final int microapp_g_health_vi_res_exp = 2131493075;
    public static final int microapp_g_health_vi_res_failed = 2131493076;
    public static final int microapp_g_health_vi_res_network = 2131493077;
    public static final int microapp_g_health_vi_res_other = 2131493078;
    public static final int microapp_g_health_vi_res_succeed = 2131493079;
    public static final int microapp_g_health_vi_title = 2131493080;
    public static final int microapp_g_more_game_btn = 2131493081;
    public static final int microapp_g_more_game_default_desc = 2131493082;
    public static final int microapp_g_more_game_guide = 2131493083;
    public static final int microapp_g_more_game_loading = 2131493084;
    public static final int microapp_g_more_game_title = 2131493085;
    public static final int microapp_g_startgame = 2131493086;
    public static final int microapp_g_volume_call = 2131493087;
    public static final int microapp_g_volume_music = 2131493088;
    /**
     * The 244 `microapp_m_` names take 2131493089 through 2131493332, the longest gapless run in
     * the class. As in the `bdpapp_m_` group, the upper-case `REQUEST_PERMISSION_DESCRIPT` names
     * lead because capital letters sort below lower-case ones.
     */
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131493089;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131493090;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131493091;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131493092;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131493093;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131493094;
    /**
     * The nine `about` names take 2131493095 to 2131493103. The bare `about` sorts before
     * `about_back_miniapp` and the rest because it is their common prefix.
     */
    public static final int microapp_m_about = 2131493095;
    public static final int microapp_m_about_back_miniapp = 2131493096;
    public static final int microapp_m_about_developer = 2131493097;
    public static final int microapp_m_about_headline_platform = 2131493098;
    public static final int microapp_m_about_service_category = 2131493099;
    public static final int microapp_m_about_subject_information = 2131493100;
    public static final int microapp_m_about_update_time = 2131493101;
    public static final int microapp_m_about_url = 2131493102;
    public static final int microapp_m_about_version_info = 2131493103;
    public static final int microapp_m_accept_send_message = 2131493104;
    public static final int microapp_m_acquire_album = 2131493105;
    public static final int microapp_m_acquire_camera = 2131493106;
    public static final int microapp_m_acquire_geo_info = 2131493107;
    public static final int microapp_m_acquire_microphone = 2131493108;
    public static final int microapp_m_acquire_public_info = 2131493109;
    public static final int microapp_m_acquire_your_binding_phonenum = 2131493110;
    public static final int microapp_m_acquire_your_phonenum = 2131493111;
    public static final int microapp_m_acquire_your_receive_address = 2131493112;
    public static final int microapp_m_ad_site_phone_number_permission_hint = 2131493113;
    public static final int microapp_m_add_short_cut = 2131493114;
    public static final int microapp_m_added_desktop = 2131493115;
    public static final int microapp_m_address_authorize_description_prefix = 2131493116;
    public static final int microapp_m_address_authorize_description_suffix = 2131493117;
    public static final int microapp_m_address_receive_mail = 2131493118;
    public static final int microapp_m_agreement_dialog_cancel = 2131493119;
    public static final int microapp_m_agreement_dialog_confirm = 2131493120;
    public static final int microapp_m_album = 2131493121;
    public static final int microapp_m_album_authorize_description = 2131493122;
    public static final int microapp_m_all_dir_name = 2131493123;
    public static final int microapp_m_all_image = 2131493124;
    public static final int microapp_m_all_video = 2131493125;
    public static final int microapp_m_allow_send_message = 2131493126;
    public static final int microapp_m_always_keep_choice = 2131493127;
    public static final int microapp_m_anchor_add = 2131493128;
    public static final int microapp_m_anchor_remove = 2131493129;
    public static final int microapp_m_anchor_request_share_info_fail = 2131493130;
    public static final int microapp_m_backhome = 2131493131;
    public static final int microapp_m_basebundle_update_success = 2131493132;
    public static final int microapp_m_brand_no_permission_tip = 2131493133;
    public static final int microapp_m_brand_permission_ok = 2131493134;
    public static final int microapp_m_brand_permission_tip = 2131493135;
    public static final int microapp_m_brand_title_permission_cancel = 2131493136;
    public static final int microapp_m_camera_authorize_description = 2131493137;
    public static final int microapp_m_choose_file_need_upload = 2131493138;
    public static final int microapp_m_city_area = 2131493139;
    public static final int microapp_m_click_back_live_room = 2131493140;
    public static final int microapp_m_click_restart = 2131493141;
    public static final int microapp_m_click_to_retry = 2131493142;
    public static final int microapp_m_close_debug = 2131493143;
    public static final int microapp_m_close_profile = 2131493144;
    public static final int microapp_m_confirm = 2131493145;
    public static final int microapp_m_confirm_upload = 2131493146;
    public static final int microapp_m_count_string = 2131493147;
    public static final int microapp_m_current_device_in_blacklist = 2131493148;
    public static final int microapp_m_current_device_lower_then_miniversion = 2131493149;
    public static final int microapp_m_day = 2131493150;
    public static final int microapp_m_debug_mode = 2131493151;
    public static final int microapp_m_determine = 2131493152;
    public static final int microapp_m_done = 2131493153;
    public static final int microapp_m_endandupload = 2131493154;
    public static final int microapp_m_facial_verify = 2131493155;
    public static final int microapp_m_facial_verify_desc = 2131493156;
    public static final int microapp_m_facial_verify_protocol_text = 2131493157;
    public static final int microapp_m_favorite_fail = 2131493158;
    public static final int microapp_m_favorite_guide_add = 2131493159;
    public static final int microapp_m_favorite_guide_tip = 2131493160;
    public static final int microapp_m_favorite_miniapp_need_after_login = 2131493161;
    public static final int microapp_m_favorite_success = 2131493162;
    public static final int microapp_m_favorite_to_my_favorite_list = 2131493163;
    public static final int microapp_m_feedback_commit_contact_information = 2131493164;
    public static final int microapp_m_feedback_commit_contact_information_hint = 2131493165;
    public static final int microapp_m_feedback_commit_hint = 2131493166;
    public static final int microapp_m_feedback_commit_submit_feedback_title = 2131493167;
    public static final int microapp_m_feedback_faq_commit_send = 2131493168;
    public static final int microapp_m_feedback_faq_contact_error_message = 2131493169;
    public static final int microapp_m_feedback_faq_detail_feedback = 2131493170;
    public static final int microapp_m_feedback_faq_detail_feedback_prefix = 2131493171;
    public static final int microapp_m_feedback_faq_detail_related_question_tip = 2131493172;
    public static final int microapp_m_feedback_faq_detail_thanks = 2131493173;
    public static final int microapp_m_feedback_faq_detail_title = 2131493174;
    public static final int microapp_m_feedback_faq_detail_useful = 2131493175;
    public static final int microapp_m_feedback_faq_detail_useless = 2131493176;
    public static final int microapp_m_feedback_faq_list_tip = 2131493177;
    public static final int microapp_m_feedback_faq_list_title = 2131493178;
    public static final int microapp_m_feedback_faq_report_title = 2131493179;
    public static final int microapp_m_feedback_faq_scene = 2131493180;
    public static final int microapp_m_feedback_faq_select_scene = 2131493181;
    public static final int microapp_m_feedback_loading = 2131493182;
    public static final int microapp_m_feedback_number_counts = 2131493183;
    public static final int microapp_m_feedback_posting = 2131493184;
    public static final int microapp_m_feedback_submit_feedback_error_toast = 2131493185;
    public static final int microapp_m_feedback_submit_feedback_success_toast = 2131493186;
    public static final int microapp_m_follow = 2131493187;
    public static final int microapp_m_game_has_banned = 2131493188;
    public static final int microapp_m_generating_publish_content = 2131493189;
    public static final int microapp_m_geo_location = 2131493190;
    public static final int microapp_m_has_banned = 2131493191;
    public static final int microapp_m_hour = 2131493192;
    public static final int microapp_m_isopening_sth = 2131493193;
    /**
     * The five keyboard labels take 2131493194 to 2131493198 in alphabetical order of their last
     * word: done, go, next, search and send.
     */
    public static final int microapp_m_keyboard_done = 2131493194;
    public static final int microapp_m_keyboard_go = 2131493195;
    public static final int microapp_m_keyboard_next = 2131493196;
    public static final int microapp_m_keyboard_search = 2131493197;
    public static final int microapp_m_keyboard_send = 2131493198;
    public static final int microapp_m_know = 2131493199;
    public static final int microapp_m_launch_to_app = 2131493200;
    public static final int microapp_m_little_app_debug_info = 2131493201;
    public static final int microapp_m_little_app_load_failed_retry_late = 2131493202;
    public static final int microapp_m_live_finished = 2131493203;
    public static final int microapp_m_load_failed = 2131493204;
    public static final int microapp_m_load_failed_no_permission = 2131493205;
    public static final int microapp_m_load_failed_preview_expired = 2131493206;
    public static final int microapp_m_location = 2131493207;
    public static final int microapp_m_location_params_error = 2131493208;
    /**
     * The six map-dialog names take 2131493209 to 2131493214. `show_lines` sorts before
     * `show_lines_close` because it is a prefix of it.
     */
    public static final int microapp_m_map_dialog_baidu = 2131493209;
    public static final int microapp_m_map_dialog_cancel = 2131493210;
    public static final int microapp_m_map_dialog_gaode = 2131493211;
    public static final int microapp_m_map_dialog_show_lines = 2131493212;
    public static final int microapp_m_map_dialog_show_lines_close = 2131493213;
    public static final int microapp_m_map_dialog_tencent = 2131493214;
    public static final int microapp_m_microapp = 2131493215;
    public static final int microapp_m_microgame = 2131493216;
    public static final int microapp_m_miniapp_request = 2131493217;
    public static final int microapp_m_miniapp_request_permission = 2131493218;
    public static final int microapp_m_miniapp_request_your_permission = 2131493219;
    public static final int microapp_m_minute = 2131493220;
    public static final int microapp_m_month = 2131493221;
    public static final int microapp_m_more_menu_cancel = 2131493222;
    public static final int microapp_m_msg_amount_limit = 2131493223;
    public static final int microapp_m_msg_size_limit = 2131493224;
    public static final int microapp_m_network_bad_check = 2131493225;
    public static final int microapp_m_network_fail = 2131493226;
    public static final int microapp_m_network_request_failed = 2131493227;
    public static final int microapp_m_offline = 2131493228;
    public static final int microapp_m_open_debug = 2131493229;
    public static final int microapp_m_pay = 2131493230;
    /**
     * The ten `performance_` names take 2131493231 through 2131493240.
     */
    public static final int microapp_m_performance_cpu = 2131493231;
    public static final int microapp_m_performance_miniapp_download_time = 2131493232;
    public static final int microapp_m_performance_miniapp_launch_time = 2131493233;
    public static final int microapp_m_performance_page_fps = 2131493234;
    public static final int microapp_m_performance_page_re_render = 2131493235;
    public static final int microapp_m_performance_page_render = 2131493236;
    public static final int microapp_m_performance_page_router = 2131493237;
    public static final int microapp_m_performance_set_storage_size = 2131493238;
    public static final int microapp_m_performance_title = 2131493239;
    public static final int microapp_m_performance_total_memory = 2131493240;
    public static final int microapp_m_permission_camera_tip = 2131493241;
    public static final int microapp_m_permission_cancel = 2131493242;
    public static final int microapp_m_permission_contacts_tip = 2131493243;
    public static final int microapp_m_permission_device_id_tip = 2131493244;
    public static final int microapp_m_permission_go_to_settings = 2131493245;
    public static final int microapp_m_permission_location_tip = 2131493246;
    public static final int microapp_m_permission_microphone_tip = 2131493247;
    public static final int microapp_m_permission_multi_tip = 2131493248;
    public static final int microapp_m_permission_privacy_policy = 2131493249;
    public static final int microapp_m_permission_privacy_policy_title = 2131493250;
    public static final int microapp_m_permission_request = 2131493251;
    public static final int microapp_m_permission_storage_tip = 2131493252;
    public static final int microapp_m_personal = 2131493253;
    public static final int microapp_m_phone_number = 2131493254;
    public static final int microapp_m_preview = 2131493255;
    public static final int microapp_m_protocol_detail = 2131493256;
    public static final int microapp_m_record_authorize_description = 2131493257;
    public static final int microapp_m_record_problem = 2131493258;
    public static final int microapp_m_reject_no_ask = 2131493259;
    public static final int microapp_m_remove_favorite_fail = 2131493260;
    public static final int microapp_m_remove_favorite_from_favorite_list = 2131493261;
    public static final int microapp_m_remove_favorite_success = 2131493262;
    public static final int microapp_m_report_desc_hint = 2131493263;
    public static final int microapp_m_report_desc_title = 2131493264;
    public static final int microapp_m_report_error_img_uploading = 2131493265;
    public static final int microapp_m_report_error_original_link = 2131493266;
    public static final int microapp_m_report_evidence_desc = 2131493267;
    public static final int microapp_m_report_evidence_title = 2131493268;
    public static final int microapp_m_report_original_help = 2131493269;
    public static final int microapp_m_report_original_hint = 2131493270;
    public static final int microapp_m_report_original_title = 2131493271;
    public static final int microapp_m_report_submit_failed = 2131493272;
    public static final int microapp_m_report_submit_succeed = 2131493273;
    public static final int microapp_m_report_tip_infringement_desc = 2131493274;
    public static final int microapp_m_report_tip_plagiarize_desc = 2131493275;
    public static final int microapp_m_report_title = 2131493276;
    public static final int microapp_m_requesting_paying = 2131493277;
    public static final int microapp_m_require_following_permission_with_appname = 2131493278;
    public static final int microapp_m_restart_game = 2131493279;
    public static final int microapp_m_restart_program = 2131493280;
    public static final int microapp_m_retry_later = 2131493281;
    public static final int microapp_m_screen_record = 2131493282;
    public static final int microapp_m_screen_record_tip = 2131493283;
    public static final int microapp_m_second = 2131493284;
    public static final int microapp_m_secrecy_tip = 2131493285;
    public static final int microapp_m_see_profile = 2131493286;
    public static final int microapp_m_select = 2131493287;
    public static final int microapp_m_select_image_title = 2131493288;
    public static final int microapp_m_select_null = 2131493289;
    public static final int microapp_m_select_title = 2131493290;
    public static final int microapp_m_select_video_title = 2131493291;
    public static final int microapp_m_setting = 2131493292;
    public static final int microapp_m_settings = 2131493293;
    public static final int microapp_m_share = 2131493294;
    public static final int microapp_m_share_fail = 2131493295;
    public static final int microapp_m_short_cut_more = 2131493296;
    public static final int microapp_m_short_cut_tip1 = 2131493297;
    public static final int microapp_m_short_cut_tip2 = 2131493298;
    public static final int microapp_m_shortcut_tutorial = 2131493299;
    public static final int microapp_m_string_following = 2131493300;
    public static final int microapp_m_string_has_followed = 2131493301;
    public static final int microapp_m_string_loading_dialog = 2131493302;
    public static final int microapp_m_subscribe_message = 2131493303;
    public static final int microapp_m_subscribe_message_manager = 2131493304;
    public static final int microapp_m_subscribe_message_notify = 2131493305;
    public static final int microapp_m_subscribe_message_permission_desc = 2131493306;
    public static final int microapp_m_subscribe_message_permission_title = 2131493307;
    public static final int microapp_m_subscribe_message_update_no_network = 2131493308;
    public static final int microapp_m_take_picture = 2131493309;
    public static final int microapp_m_take_video = 2131493310;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_info = 2131493311;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = 2131493312;
    public static final int microapp_m_try_add_short_cut = 2131493313;
    public static final int microapp_m_trying_loading = 2131493314;
    public static final int microapp_m_unknown = 2131493315;
    public static final int microapp_m_upload_failed_retry = 2131493316;
    public static final int microapp_m_upload_success_thanks = 2131493317;
    public static final int microapp_m_user_info = 2131493318;
    public static final int microapp_m_user_location_authorize_description = 2131493319;
    /**
     * `userd_for_littleapp_pay_notification` comes after `user_location_authorize_description`
     * because '_' (code 95) sorts below 'd' (code 100). Its value, 2131493320, follows on
     * directly.
     */
    public static final int microapp_m_userd_for_littleapp_pay_notification = 2131493320;
    public static final int microapp_m_vdom_version_code_switch = 2131493321;
    public static final int microapp_m_video = 2131493322;
    public static final int microapp_m_video_dir_name = 2131493323;
    public static final int microapp_m_video_exception_deleted = 2131493324;
    public static final int microapp_m_video_exception_transcode = 2131493325;
    public static final int microapp_m_video_retry_tips = 2131493326;
    public static final int microapp_m_video_retry_tips_in_small_size = 2131493327;
    public static final int microapp_m_video_retry_tips_neterror = 2131493328;
    public static final int microapp_m_video_retry_tips_neterror_in_small_size = 2131493329;
    public static final int microapp_m_year = 2131493330;
    public static final int microapp_m_your_toutiao_account_prefix = 2131493331;
    public static final int microapp_m_your_toutiao_account_suffix = 2131493332;
    /**
     * This field, at 2131493333, continues directly from `microapp_m_your_toutiao_account_suffix`
     * at 2131493332 with no gap.
     */
    public static final int minutes_ago = 2131493333;
    /**
     * The widest gap is here: eleven values, 2131493334 through 2131493344, are unused between
     * `minutes_ago` and `schema_tip`.
     */
    public static final int schema_tip = 2131493345;
    public static final int search_menu_title = 2131493346;
    public static final int send_share_intent_error = 2131493347;
    /**
     * Eight values, 2131493348 through 2131493355, are skipped between `send_share_intent_error`
     * and this field at 2131493356.
     */
    public static final int status_bar_notification_info_overflow = 2131493356;
    /**
     * The two `torch_` names take 2131493357 and 2131493358, and the `tt_` run begins immediately
     * after them.
     */
    public static final int torch_ad_tag = 2131493357;
    public static final int torch_download = 2131493358;
    /**
     * The 38 `tt_` names take 2131493359 through 2131493396 without a gap. `tt_00_00` leads the
     * group because digits sort below letters.
     */
    public static final int tt_00_00 = 2131493359;
    public static final int tt_ad = 2131493360;
    public static final int tt_ad_logo_txt = 2131493361;
    public static final int tt_app_name = 2131493362;
    public static final int tt_auto_play_cancel_text = 2131493363;
    public static final int tt_cancel = 2131493364;
    public static final int tt_comment_num = 2131493365;
    public static final int tt_comment_num_backup = 2131493366;
    public static final int tt_comment_score = 2131493367;
    public static final int tt_confirm_download = 2131493368;
    public static final int tt_confirm_download_have_app_name = 2131493369;
    public static final int tt_dislike_header_tv_back = 2131493370;
    public static final int tt_dislike_header_tv_title = 2131493371;
    public static final int tt_full_screen_skip_tx = 2131493372;
    public static final int tt_label_cancel = 2131493373;
    public static final int tt_label_ok = 2131493374;
    public static final int tt_no_network = 2131493375;
    public static final int tt_permission_denied = 2131493376;
    public static final int tt_playable_btn_play = 2131493377;
    public static final int tt_request_permission_descript_external_storage = 2131493378;
    public static final int tt_request_permission_descript_location = 2131493379;
    public static final int tt_request_permission_descript_read_phone_state = 2131493380;
    public static final int tt_reward_feedback = 2131493381;
    public static final int tt_reward_screen_skip_tx = 2131493382;
    public static final int tt_splash_skip_tv_text = 2131493383;
    public static final int tt_tip = 2131493384;
    public static final int tt_unlike = 2131493385;
    /**
     * `tt_video_bytesize`, `tt_video_bytesize_M` and `tt_video_bytesize_MB` take 2131493386,
     * 2131493387 and 2131493388. Each name that is a prefix of the next sorts first.
     */
    public static final int tt_video_bytesize = 2131493386;
    public static final int tt_video_bytesize_M = 2131493387;
    public static final int tt_video_bytesize_MB = 2131493388;
    public static final int tt_video_continue_play = 2131493389;
    public static final int tt_video_dial_phone = 2131493390;
    public static final int tt_video_download_apk = 2131493391;
    public static final int tt_video_mobile_go_detail = 2131493392;
    public static final int tt_video_retry_des_txt = 2131493393;
    public static final int tt_video_without_wifi_tips = 2131493394;
    public static final int tt_web_title_default = 2131493395;
    /**
     * This is the highest literal, 2131493396. It is well below the int maximum of 2147483647, so
     * every value in the class is a positive int with no overflow.
     */
    public static final int tt_will_play = 2131493396;

    // Assigned at class initialization, so it is not a compile-time constant.
    static {
        // Runs once, when the class is initialized, for example on the first read of
        // `home_strength_warn_tip`. Reading one of the literal-valued fields from another class
        // does not trigger initialization, because javac has already replaced that read with the
        // constant. Changing one of those literals therefore takes effect in a caller only after
        // the caller is recompiled.
        home_strength_warn_tip = 2131493042;
    }
}
