/*
 * Declares a single table of named int identifiers as public static final fields, with no methods
 * and no instance state, so callers only ever read values from it. Every value shares the upper
 * half 0x7f0c, and the lower half rises with the declaration order, which is the ASCII order of
 * the field names, starting at 0x7f0c0000 and ending at 0x7f0c0214. Most fields are constant
 * variables whose values the Java compiler copies into each class that names them; four blank
 * finals are instead assigned in the static block at the end and are read from this class at run
 * time, after that block has run.
 */
package app.resource.ids;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but every member is static and an instance would hold nothing. The fields refer
 * to one another only through the static block, so the order of declarations has no effect at run
 * time. The declarations are kept sorted by name, and the values rise in that same order, each one
 * above the one declared before it.
 */
public final class StringResourceIds {
  /**
   * The first run takes the lowest values, 0x7f0c0000 through 0x7f0c0026: 39 consecutive
   * identifiers ending at abc_toolbar_collapse_description, since 0x26 is 38 plus one for the
   * inclusive start. As a worked value, 0x7f0c0000 is 32524 times 65536, or 2131492864 in decimal.
   * Because the leading hex digit is 7, every literal in this class stays below 2147483647 and is
   * a positive int, so callers comparing or sorting these values never meet a negative one.
   */
  public static final int abc_action_bar_home_description = 0x7f0c0000;
  public static final int abc_action_bar_up_description = 0x7f0c0001;
  public static final int abc_action_menu_overflow_description = 0x7f0c0002;
  public static final int abc_action_mode_done = 0x7f0c0003;
  public static final int abc_activity_chooser_view_see_all = 0x7f0c0004;
  public static final int abc_activitychooserview_choose_application = 0x7f0c0005;
  public static final int abc_capital_off = 0x7f0c0006;
  public static final int abc_capital_on = 0x7f0c0007;
  public static final int abc_font_family_body_1_material = 0x7f0c0008;
  public static final int abc_font_family_body_2_material = 0x7f0c0009;
  public static final int abc_font_family_button_material = 0x7f0c000a;
  public static final int abc_font_family_caption_material = 0x7f0c000b;
  public static final int abc_font_family_display_1_material = 0x7f0c000c;
  public static final int abc_font_family_display_2_material = 0x7f0c000d;
  public static final int abc_font_family_display_3_material = 0x7f0c000e;
  public static final int abc_font_family_display_4_material = 0x7f0c000f;
  public static final int abc_font_family_headline_material = 0x7f0c0010;
  public static final int abc_font_family_menu_material = 0x7f0c0011;
  public static final int abc_font_family_subhead_material = 0x7f0c0012;
  public static final int abc_font_family_title_material = 0x7f0c0013;
  /**
   * The nine abc_menu_*_shortcut_label fields sit at 0x0014 to 0x001c in the low half only because
   * their names sort together. A new abc_menu_ name inserted in sorted order would push later
   * values up by one, so code must always name these fields rather than reach one by adding an
   * offset to another.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f0c0014;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0c0015;
  public static final int abc_menu_delete_shortcut_label = 0x7f0c0016;
  public static final int abc_menu_enter_shortcut_label = 0x7f0c0017;
  public static final int abc_menu_function_shortcut_label = 0x7f0c0018;
  public static final int abc_menu_meta_shortcut_label = 0x7f0c0019;
  public static final int abc_menu_shift_shortcut_label = 0x7f0c001a;
  public static final int abc_menu_space_shortcut_label = 0x7f0c001b;
  public static final int abc_menu_sym_shortcut_label = 0x7f0c001c;
  public static final int abc_prepend_shortcut_label = 0x7f0c001d;
  /**
   * abc_search_hint at 0x001e and the five abc_searchview_description_ fields after it form an
   * unbroken run up to 0x0023. Since every value in the class is higher than the one declared
   * before it, no two fields share a value, and an int taken from any of them maps back to exactly
   * one name. A newly added field must keep that property, or two names become indistinguishable
   * to any caller comparing ints.
   */
  public static final int abc_search_hint = 0x7f0c001e;
  public static final int abc_searchview_description_clear = 0x7f0c001f;
  public static final int abc_searchview_description_query = 0x7f0c0020;
  public static final int abc_searchview_description_search = 0x7f0c0021;
  public static final int abc_searchview_description_submit = 0x7f0c0022;
  public static final int abc_searchview_description_voice = 0x7f0c0023;
  public static final int abc_shareactionprovider_share_with = 0x7f0c0024;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0c0025;
  public static final int abc_toolbar_collapse_description = 0x7f0c0026;
  /**
   * ad_request_error through app_name fill 0x7f0c0027 to 0x7f0c002b, directly after the abc_ run
   * and before appdownloader_. This shows that numbering ignores prefixes and simply continues in
   * name order: agree at 0x002a sits between ad_tag and app_name because "ag" sorts between "ad"
   * and "ap".
   */
  public static final int ad_request_error = 0x7f0c0027;
  public static final int ad_source = 0x7f0c0028;
  public static final int ad_tag = 0x7f0c0029;
  public static final int agree = 0x7f0c002a;
  public static final int app_name = 0x7f0c002b;
  /**
   * The appdownloader_ names take 42 consecutive values, 0x7f0c002c to 0x7f0c0055: 0x55 minus 0x2c
   * is 0x29, or 41, and one more counts the first value. Within the run the appdownloader_button_
   * fields come first at 0x002c to 0x002e, then download_, duration_, jump_, label_ and
   * notification_ in that sorted order.
   */
  public static final int appdownloader_button_cancel_download = 0x7f0c002c;
  public static final int appdownloader_button_queue_for_wifi = 0x7f0c002d;
  public static final int appdownloader_button_start_now = 0x7f0c002e;
  public static final int appdownloader_download_percent = 0x7f0c002f;
  public static final int appdownloader_download_remaining = 0x7f0c0030;
  public static final int appdownloader_download_unknown_title = 0x7f0c0031;
  /**
   * The three appdownloader_duration_ fields hold 0x0032, 0x0033 and 0x0034 because hours, minutes
   * and seconds happen to sort alphabetically in that order. The values carry no notion of unit
   * size, so code that orders units must list these fields explicitly instead of comparing their
   * ints.
   */
  public static final int appdownloader_duration_hours = 0x7f0c0032;
  public static final int appdownloader_duration_minutes = 0x7f0c0033;
  public static final int appdownloader_duration_seconds = 0x7f0c0034;
  public static final int appdownloader_jump_unknown_source = 0x7f0c0035;
  public static final int appdownloader_label_cancel = 0x7f0c0036;
  public static final int appdownloader_label_ok = 0x7f0c0037;
  /**
   * The appdownloader_notification_ names span 0x7f0c0038 to 0x7f0c0050, 25 values, since 0x50
   * minus 0x38 is 24, plus one. notification_download at 0x0038 precedes all
   * notification_download_ names, and those precede notification_downloading at 0x0046, because a
   * name that is a prefix of another sorts first and the underscore, 0x5F in ASCII, sorts before
   * the lower-case letter i.
   */
  public static final int appdownloader_notification_download = 0x7f0c0038;
  public static final int appdownloader_notification_download_complete_open = 0x7f0c0039;
  public static final int appdownloader_notification_download_complete_with_install = 0x7f0c003a;
  public static final int appdownloader_notification_download_complete_without_install = 0x7f0c003b;
  public static final int appdownloader_notification_download_delete = 0x7f0c003c;
  public static final int appdownloader_notification_download_failed = 0x7f0c003d;
  public static final int appdownloader_notification_download_install = 0x7f0c003e;
  public static final int appdownloader_notification_download_open = 0x7f0c003f;
  public static final int appdownloader_notification_download_pause = 0x7f0c0040;
  public static final int appdownloader_notification_download_restart = 0x7f0c0041;
  public static final int appdownloader_notification_download_resume = 0x7f0c0042;
  public static final int appdownloader_notification_download_space_failed = 0x7f0c0043;
  public static final int appdownloader_notification_download_waiting_net = 0x7f0c0044;
  public static final int appdownloader_notification_download_waiting_wifi = 0x7f0c0045;
  public static final int appdownloader_notification_downloading = 0x7f0c0046;
  public static final int appdownloader_notification_install_finished_open = 0x7f0c0047;
  public static final int appdownloader_notification_need_wifi_for_size = 0x7f0c0048;
  public static final int appdownloader_notification_paused_in_background = 0x7f0c0049;
  public static final int appdownloader_notification_pausing = 0x7f0c004a;
  public static final int appdownloader_notification_prepare = 0x7f0c004b;
  public static final int appdownloader_notification_request_btn_no = 0x7f0c004c;
  public static final int appdownloader_notification_request_btn_yes = 0x7f0c004d;
  public static final int appdownloader_notification_request_message = 0x7f0c004e;
  public static final int appdownloader_notification_request_title = 0x7f0c004f;
  public static final int appdownloader_notification_waiting_download_complete_handler = 0x7f0c0050;
  public static final int appdownloader_tip = 0x7f0c0051;
  public static final int appdownloader_wifi_recommended_body = 0x7f0c0052;
  public static final int appdownloader_wifi_recommended_title = 0x7f0c0053;
  public static final int appdownloader_wifi_required_body = 0x7f0c0054;
  public static final int appdownloader_wifi_required_title = 0x7f0c0055;
  /**
   * The bdpapp_m_ names take 80 consecutive values, 0x7f0c0056 to 0x7f0c00a5. The six upper-case
   * REQUEST_PERMISSION_DESCRIPT_ names open the run at 0x0056 to 0x005b because upper-case letters
   * sort before lower-case ones in ASCII, which is why bdpapp_m_about only follows at 0x005c.
   */
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f0c0056;
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f0c0057;
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f0c0058;
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f0c0059;
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f0c005a;
  public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f0c005b;
  public static final int bdpapp_m_about = 0x7f0c005c;
  public static final int bdpapp_m_acquire_album = 0x7f0c005d;
  public static final int bdpapp_m_acquire_camera = 0x7f0c005e;
  public static final int bdpapp_m_acquire_geo_info = 0x7f0c005f;
  public static final int bdpapp_m_acquire_microphone = 0x7f0c0060;
  public static final int bdpapp_m_acquire_public_info = 0x7f0c0061;
  public static final int bdpapp_m_acquire_your_binding_phonenum = 0x7f0c0062;
  public static final int bdpapp_m_acquire_your_phonenum = 0x7f0c0063;
  public static final int bdpapp_m_acquire_your_receive_address = 0x7f0c0064;
  public static final int bdpapp_m_ad_site_phone_number_permission_hint = 0x7f0c0065;
  public static final int bdpapp_m_add_short_cut = 0x7f0c0066;
  public static final int bdpapp_m_added_desktop = 0x7f0c0067;
  /**
   * The _prefix and _suffix pair here holds adjacent values, 0x0068 and 0x0069. They are two
   * separate identifiers, and the adjacency comes only from sorting, so neither can be derived
   * from the other by arithmetic once another address_authorize_ name is added.
   */
  public static final int bdpapp_m_address_authorize_description_prefix = 0x7f0c0068;
  public static final int bdpapp_m_address_authorize_description_suffix = 0x7f0c0069;
  public static final int bdpapp_m_address_receive_mail = 0x7f0c006a;
  public static final int bdpapp_m_album = 0x7f0c006b;
  public static final int bdpapp_m_album_authorize_description = 0x7f0c006c;
  public static final int bdpapp_m_backhome = 0x7f0c006d;
  public static final int bdpapp_m_brand_no_permission_tip = 0x7f0c006e;
  public static final int bdpapp_m_brand_permission_ok = 0x7f0c006f;
  public static final int bdpapp_m_brand_permission_tip = 0x7f0c0070;
  public static final int bdpapp_m_brand_title_permission_cancel = 0x7f0c0071;
  public static final int bdpapp_m_camera_authorize_description = 0x7f0c0072;
  public static final int bdpapp_m_city_area = 0x7f0c0073;
  public static final int bdpapp_m_click_back_live_room = 0x7f0c0074;
  public static final int bdpapp_m_close_debug = 0x7f0c0075;
  public static final int bdpapp_m_collect = 0x7f0c0076;
  public static final int bdpapp_m_create_timeline_diagram = 0x7f0c0077;
  public static final int bdpapp_m_debug_mode = 0x7f0c0078;
  public static final int bdpapp_m_endandupload = 0x7f0c0079;
  public static final int bdpapp_m_facial_verify = 0x7f0c007a;
  public static final int bdpapp_m_facial_verify_desc = 0x7f0c007b;
  public static final int bdpapp_m_facial_verify_protocol_text = 0x7f0c007c;
  public static final int bdpapp_m_feedback_faq_list_title = 0x7f0c007d;
  public static final int bdpapp_m_geo_location = 0x7f0c007e;
  public static final int bdpapp_m_know = 0x7f0c007f;
  public static final int bdpapp_m_live_finished = 0x7f0c0080;
  public static final int bdpapp_m_miniapp_request_permission = 0x7f0c0081;
  public static final int bdpapp_m_miniapp_request_your_permission = 0x7f0c0082;
  public static final int bdpapp_m_more_menu_cancel = 0x7f0c0083;
  public static final int bdpapp_m_open_debug = 0x7f0c0084;
  public static final int bdpapp_m_permission_camera_tip = 0x7f0c0085;
  public static final int bdpapp_m_permission_cancel = 0x7f0c0086;
  public static final int bdpapp_m_permission_contacts_tip = 0x7f0c0087;
  public static final int bdpapp_m_permission_device_id_tip = 0x7f0c0088;
  public static final int bdpapp_m_permission_go_to_settings = 0x7f0c0089;
  public static final int bdpapp_m_permission_location_tip = 0x7f0c008a;
  public static final int bdpapp_m_permission_microphone_tip = 0x7f0c008b;
  public static final int bdpapp_m_permission_multi_tip = 0x7f0c008c;
  public static final int bdpapp_m_permission_request = 0x7f0c008d;
  public static final int bdpapp_m_permission_storage_tip = 0x7f0c008e;
  public static final int bdpapp_m_phone_number = 0x7f0c008f;
  public static final int bdpapp_m_protocol_detail = 0x7f0c0090;
  public static final int bdpapp_m_record_authorize_description = 0x7f0c0091;
  public static final int bdpapp_m_record_problem = 0x7f0c0092;
  public static final int bdpapp_m_remove_collect = 0x7f0c0093;
  public static final int bdpapp_m_restart_program = 0x7f0c0094;
  public static final int bdpapp_m_screen_record = 0x7f0c0095;
  public static final int bdpapp_m_screen_record_tip = 0x7f0c0096;
  /**
   * bdpapp_m_setting at 0x0097 and bdpapp_m_settings at 0x0098 differ by one letter in name and by
   * one in value. They are distinct identifiers, not aliases, so exchanging one for the other
   * changes which entry a lookup by that int reaches.
   */
  public static final int bdpapp_m_setting = 0x7f0c0097;
  public static final int bdpapp_m_settings = 0x7f0c0098;
  public static final int bdpapp_m_share = 0x7f0c0099;
  public static final int bdpapp_m_short_cut_more = 0x7f0c009a;
  public static final int bdpapp_m_short_cut_tip1 = 0x7f0c009b;
  public static final int bdpapp_m_short_cut_tip2 = 0x7f0c009c;
  public static final int bdpapp_m_shortcut_tutorial = 0x7f0c009d;
  public static final int bdpapp_m_subscribe_message = 0x7f0c009e;
  public static final int bdpapp_m_subscribe_message_permission = 0x7f0c009f;
  public static final int bdpapp_m_subscribe_message_permission_desc = 0x7f0c00a0;
  public static final int bdpapp_m_try_add_short_cut = 0x7f0c00a1;
  public static final int bdpapp_m_user_info = 0x7f0c00a2;
  public static final int bdpapp_m_user_location_authorize_description = 0x7f0c00a3;
  /**
   * The _prefix and _suffix pair closes the bdpapp_m_ run at 0x00a4 and 0x00a5. The same two
   * suffixes recur under microapp_m_ at 0x01d3 and 0x01d4, and the two sets share no value.
   */
  public static final int bdpapp_m_your_toutiao_account_prefix = 0x7f0c00a4;
  public static final int bdpapp_m_your_toutiao_account_suffix = 0x7f0c00a5;
  /**
   * The btn_text_ fields take eight values, 0x7f0c00a6 to 0x7f0c00ad, in the sorted order browse,
   * complete, continue, download, error, open, pause, update.
   */
  public static final int btn_text_browse = 0x7f0c00a6;
  public static final int btn_text_complete = 0x7f0c00a7;
  public static final int btn_text_continue = 0x7f0c00a8;
  public static final int btn_text_download = 0x7f0c00a9;
  public static final int btn_text_error = 0x7f0c00aa;
  public static final int btn_text_open = 0x7f0c00ab;
  public static final int btn_text_pause = 0x7f0c00ac;
  public static final int btn_text_update = 0x7f0c00ad;
  /**
   * cancel holds 0x7f0c00ae, and the next value, 0x7f0c00af, belongs to complete even though that
   * field has no initializer here. The static block supplies that value, so the sequence stays
   * unbroken at this point.
   */
  public static final int cancel = 0x7f0c00ae;
  /**
   * A blank final: Java requires the static block to assign it exactly once, so deleting that
   * assignment or adding a second one fails to compile. Because it is not a constant variable, it
   * cannot appear as a switch case label or as an annotation element value, and its value is not
   * copied into other classes. Reading it from elsewhere first triggers initialization of
   * StringResourceIds.
   */
  public static final int complete;
  /**
   * Values skip here. No field holds 0x00b0 before global_date_one_years_ago at 0x00b1, or 0x00b2
   * before hours_ago at 0x00b3. The values 0x00b4 to 0x00b6 are skipped before just_now at 0x00b7,
   * and 0x00b8 and 0x00b9 before the microapp_g_ run. Since values only rise, a new name that
   * sorts into this stretch can take one of these free values without renumbering any other field.
   */
  public static final int global_date_one_years_ago = 0x7f0c00b1;
  public static final int hours_ago = 0x7f0c00b3;
  public static final int just_now = 0x7f0c00b7;
  /**
   * The microapp_g_ names take 39 consecutive values, 0x7f0c00ba to 0x7f0c00e0: 0xe0 minus 0xba is
   * 0x26, or 38, plus one. The first three fields, the game_stuck_ group, hold 0x00ba to 0x00bc,
   * and generating_share_content follows at 0x00bd.
   */
  public static final int microapp_g_game_stuck_continue = 0x7f0c00ba;
  public static final int microapp_g_game_stuck_msg = 0x7f0c00bb;
  public static final int microapp_g_game_stuck_restart = 0x7f0c00bc;
  public static final int microapp_g_generating_share_content = 0x7f0c00bd;
  /**
   * The microapp_g_health_ names fall into sub-runs by the two letters after health_: op at 0x00be
   * to 0x00c1, ot at 0x00c2 to 0x00c5, vg at 0x00c6 to 0x00ca and vi at 0x00cb to 0x00d8. This
   * grouping follows from sorting alone, so the boundary between sub-runs moves if a name is added
   * to an earlier one.
   */
  public static final int microapp_g_health_op_btn_cancel = 0x7f0c00be;
  public static final int microapp_g_health_op_btn_known = 0x7f0c00bf;
  public static final int microapp_g_health_op_failed = 0x7f0c00c0;
  public static final int microapp_g_health_op_tip = 0x7f0c00c1;
  public static final int microapp_g_health_ot_btn = 0x7f0c00c2;
  public static final int microapp_g_health_ot_desc_1 = 0x7f0c00c3;
  public static final int microapp_g_health_ot_desc_2 = 0x7f0c00c4;
  public static final int microapp_g_health_ot_title = 0x7f0c00c5;
  public static final int microapp_g_health_vg_btn_exit = 0x7f0c00c6;
  public static final int microapp_g_health_vg_btn_l = 0x7f0c00c7;
  public static final int microapp_g_health_vg_btn_v = 0x7f0c00c8;
  public static final int microapp_g_health_vg_desc = 0x7f0c00c9;
  public static final int microapp_g_health_vg_title = 0x7f0c00ca;
  /**
   * Within the vi sub-run, the card_ and name_ pairs each end in _empty and then _ill. The res_
   * fields exp, failed, network, other and succeed take 0x00d3 to 0x00d7 in alphabetical order,
   * and title at 0x00d8 closes the health_ names.
   */
  public static final int microapp_g_health_vi_btn_help = 0x7f0c00cb;
  public static final int microapp_g_health_vi_btn_submit = 0x7f0c00cc;
  public static final int microapp_g_health_vi_btn_submit_now = 0x7f0c00cd;
  public static final int microapp_g_health_vi_card_empty = 0x7f0c00ce;
  public static final int microapp_g_health_vi_card_ill = 0x7f0c00cf;
  public static final int microapp_g_health_vi_desc = 0x7f0c00d0;
  public static final int microapp_g_health_vi_name_empty = 0x7f0c00d1;
  public static final int microapp_g_health_vi_name_ill = 0x7f0c00d2;
  public static final int microapp_g_health_vi_res_exp = 0x7f0c00d3;
  public static final int microapp_g_health_vi_res_failed = 0x7f0c00d4;
  public static final int microapp_g_health_vi_res_network = 0x7f0c00d5;
  public static final int microapp_g_health_vi_res_other = 0x7f0c00d6;
  public static final int microapp_g_health_vi_res_succeed = 0x7f0c00d7;
  public static final int microapp_g_health_vi_title = 0x7f0c00d8;
  public static final int microapp_g_more_game_btn = 0x7f0c00d9;
  public static final int microapp_g_more_game_default_desc = 0x7f0c00da;
  public static final int microapp_g_more_game_guide = 0x7f0c00db;
  public static final int microapp_g_more_game_loading = 0x7f0c00dc;
  public static final int microapp_g_more_game_title = 0x7f0c00dd;
  public static final int microapp_g_startgame = 0x7f0c00de;
  /**
   * microapp_g_volume_call at 0x00df and microapp_g_volume_music at 0x00e0 end the microapp_g_
   * run. microapp_m_ begins at 0x00e1 with no value skipped, because no microapp_ name present
   * sorts between the two prefixes.
   */
  public static final int microapp_g_volume_call = 0x7f0c00df;
  public static final int microapp_g_volume_music = 0x7f0c00e0;
  /**
   * The microapp_m_ names form the longest unbroken run, 244 values from 0x7f0c00e1 to 0x7f0c01d4:
   * 0x1d4 minus 0xe1 is 0xf3, or 243, plus one. As in the bdpapp_m_ run, the six upper-case
   * REQUEST_PERMISSION_DESCRIPT_ names sort first and fill 0x00e1 to 0x00e6.
   */
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f0c00e1;
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f0c00e2;
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f0c00e3;
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f0c00e4;
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f0c00e5;
  public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f0c00e6;
  /**
   * microapp_m_about at 0x00e7 precedes the eight microapp_m_about_ names at 0x00e8 to 0x00ef,
   * since a name that is a prefix of another sorts first. Its bdpapp_m_ counterpart holds 0x005c,
   * an offset of 0x8b.
   */
  public static final int microapp_m_about = 0x7f0c00e7;
  public static final int microapp_m_about_back_miniapp = 0x7f0c00e8;
  public static final int microapp_m_about_developer = 0x7f0c00e9;
  public static final int microapp_m_about_headline_platform = 0x7f0c00ea;
  public static final int microapp_m_about_service_category = 0x7f0c00eb;
  public static final int microapp_m_about_subject_information = 0x7f0c00ec;
  public static final int microapp_m_about_update_time = 0x7f0c00ed;
  public static final int microapp_m_about_url = 0x7f0c00ee;
  public static final int microapp_m_about_version_info = 0x7f0c00ef;
  public static final int microapp_m_accept_send_message = 0x7f0c00f0;
  /**
   * These eight microapp_m_acquire_ names repeat the bdpapp_m_acquire_ suffixes at 0x00f1 to
   * 0x00f8 instead of 0x005d to 0x0064, an offset of 0x94, while the about pair just above differs
   * by 0x8b. Because microapp_m_ holds names that bdpapp_m_ lacks, the offset between matching
   * names changes along the runs, so a counterpart in one block cannot be computed from the other.
   */
  public static final int microapp_m_acquire_album = 0x7f0c00f1;
  public static final int microapp_m_acquire_camera = 0x7f0c00f2;
  public static final int microapp_m_acquire_geo_info = 0x7f0c00f3;
  public static final int microapp_m_acquire_microphone = 0x7f0c00f4;
  public static final int microapp_m_acquire_public_info = 0x7f0c00f5;
  public static final int microapp_m_acquire_your_binding_phonenum = 0x7f0c00f6;
  public static final int microapp_m_acquire_your_phonenum = 0x7f0c00f7;
  public static final int microapp_m_acquire_your_receive_address = 0x7f0c00f8;
  public static final int microapp_m_ad_site_phone_number_permission_hint = 0x7f0c00f9;
  public static final int microapp_m_add_short_cut = 0x7f0c00fa;
  public static final int microapp_m_added_desktop = 0x7f0c00fb;
  public static final int microapp_m_address_authorize_description_prefix = 0x7f0c00fc;
  public static final int microapp_m_address_authorize_description_suffix = 0x7f0c00fd;
  public static final int microapp_m_address_receive_mail = 0x7f0c00fe;
  public static final int microapp_m_agreement_dialog_cancel = 0x7f0c00ff;
  public static final int microapp_m_agreement_dialog_confirm = 0x7f0c0100;
  public static final int microapp_m_album = 0x7f0c0101;
  public static final int microapp_m_album_authorize_description = 0x7f0c0102;
  public static final int microapp_m_all_dir_name = 0x7f0c0103;
  public static final int microapp_m_all_image = 0x7f0c0104;
  public static final int microapp_m_all_video = 0x7f0c0105;
  public static final int microapp_m_allow_send_message = 0x7f0c0106;
  public static final int microapp_m_always_keep_choice = 0x7f0c0107;
  public static final int microapp_m_anchor_add = 0x7f0c0108;
  public static final int microapp_m_anchor_remove = 0x7f0c0109;
  public static final int microapp_m_anchor_request_share_info_fail = 0x7f0c010a;
  public static final int microapp_m_backhome = 0x7f0c010b;
  public static final int microapp_m_basebundle_update_success = 0x7f0c010c;
  public static final int microapp_m_brand_no_permission_tip = 0x7f0c010d;
  public static final int microapp_m_brand_permission_ok = 0x7f0c010e;
  public static final int microapp_m_brand_permission_tip = 0x7f0c010f;
  public static final int microapp_m_brand_title_permission_cancel = 0x7f0c0110;
  public static final int microapp_m_camera_authorize_description = 0x7f0c0111;
  public static final int microapp_m_choose_file_need_upload = 0x7f0c0112;
  public static final int microapp_m_city_area = 0x7f0c0113;
  public static final int microapp_m_click_back_live_room = 0x7f0c0114;
  public static final int microapp_m_click_restart = 0x7f0c0115;
  public static final int microapp_m_click_to_retry = 0x7f0c0116;
  public static final int microapp_m_close_debug = 0x7f0c0117;
  public static final int microapp_m_close_profile = 0x7f0c0118;
  public static final int microapp_m_confirm = 0x7f0c0119;
  public static final int microapp_m_confirm_upload = 0x7f0c011a;
  public static final int microapp_m_count_string = 0x7f0c011b;
  public static final int microapp_m_current_device_in_blacklist = 0x7f0c011c;
  public static final int microapp_m_current_device_lower_then_miniversion = 0x7f0c011d;
  /**
   * The microapp_m_ time-unit names are scattered by sorting: day at 0x011e, hour at 0x0148,
   * minute at 0x0164, month at 0x0165, second at 0x01a4 and year at 0x01d2. Their values say
   * nothing about unit size, so any unit ordering has to be written out field by field.
   */
  public static final int microapp_m_day = 0x7f0c011e;
  public static final int microapp_m_debug_mode = 0x7f0c011f;
  public static final int microapp_m_determine = 0x7f0c0120;
  public static final int microapp_m_done = 0x7f0c0121;
  public static final int microapp_m_endandupload = 0x7f0c0122;
  public static final int microapp_m_facial_verify = 0x7f0c0123;
  public static final int microapp_m_facial_verify_desc = 0x7f0c0124;
  public static final int microapp_m_facial_verify_protocol_text = 0x7f0c0125;
  public static final int microapp_m_favorite_fail = 0x7f0c0126;
  public static final int microapp_m_favorite_guide_add = 0x7f0c0127;
  public static final int microapp_m_favorite_guide_tip = 0x7f0c0128;
  public static final int microapp_m_favorite_miniapp_need_after_login = 0x7f0c0129;
  public static final int microapp_m_favorite_success = 0x7f0c012a;
  public static final int microapp_m_favorite_to_my_favorite_list = 0x7f0c012b;
  /**
   * The microapp_m_feedback_ names take 23 values, 0x012c to 0x0142, since 0x16 is 22, plus one.
   * The commit_ fields come before the faq_ fields, and loading, number_counts, posting and the
   * two submit_ toasts follow in that order.
   */
  public static final int microapp_m_feedback_commit_contact_information = 0x7f0c012c;
  public static final int microapp_m_feedback_commit_contact_information_hint = 0x7f0c012d;
  public static final int microapp_m_feedback_commit_hint = 0x7f0c012e;
  public static final int microapp_m_feedback_commit_submit_feedback_title = 0x7f0c012f;
  public static final int microapp_m_feedback_faq_commit_send = 0x7f0c0130;
  public static final int microapp_m_feedback_faq_contact_error_message = 0x7f0c0131;
  public static final int microapp_m_feedback_faq_detail_feedback = 0x7f0c0132;
  public static final int microapp_m_feedback_faq_detail_feedback_prefix = 0x7f0c0133;
  public static final int microapp_m_feedback_faq_detail_related_question_tip = 0x7f0c0134;
  public static final int microapp_m_feedback_faq_detail_thanks = 0x7f0c0135;
  public static final int microapp_m_feedback_faq_detail_title = 0x7f0c0136;
  public static final int microapp_m_feedback_faq_detail_useful = 0x7f0c0137;
  public static final int microapp_m_feedback_faq_detail_useless = 0x7f0c0138;
  public static final int microapp_m_feedback_faq_list_tip = 0x7f0c0139;
  public static final int microapp_m_feedback_faq_list_title = 0x7f0c013a;
  public static final int microapp_m_feedback_faq_report_title = 0x7f0c013b;
  public static final int microapp_m_feedback_faq_scene = 0x7f0c013c;
  public static final int microapp_m_feedback_faq_select_scene = 0x7f0c013d;
  public static final int microapp_m_feedback_loading = 0x7f0c013e;
  public static final int microapp_m_feedback_number_counts = 0x7f0c013f;
  public static final int microapp_m_feedback_posting = 0x7f0c0140;
  public static final int microapp_m_feedback_submit_feedback_error_toast = 0x7f0c0141;
  public static final int microapp_m_feedback_submit_feedback_success_toast = 0x7f0c0142;
  public static final int microapp_m_follow = 0x7f0c0143;
  public static final int microapp_m_game_has_banned = 0x7f0c0144;
  public static final int microapp_m_generating_publish_content = 0x7f0c0145;
  public static final int microapp_m_geo_location = 0x7f0c0146;
  public static final int microapp_m_has_banned = 0x7f0c0147;
  public static final int microapp_m_hour = 0x7f0c0148;
  public static final int microapp_m_isopening_sth = 0x7f0c0149;
  public static final int microapp_m_keyboard_done = 0x7f0c014a;
  public static final int microapp_m_keyboard_go = 0x7f0c014b;
  public static final int microapp_m_keyboard_next = 0x7f0c014c;
  public static final int microapp_m_keyboard_search = 0x7f0c014d;
  public static final int microapp_m_keyboard_send = 0x7f0c014e;
  public static final int microapp_m_know = 0x7f0c014f;
  public static final int microapp_m_launch_to_app = 0x7f0c0150;
  public static final int microapp_m_little_app_debug_info = 0x7f0c0151;
  public static final int microapp_m_little_app_load_failed_retry_late = 0x7f0c0152;
  public static final int microapp_m_live_finished = 0x7f0c0153;
  public static final int microapp_m_load_failed = 0x7f0c0154;
  public static final int microapp_m_load_failed_no_permission = 0x7f0c0155;
  public static final int microapp_m_load_failed_preview_expired = 0x7f0c0156;
  public static final int microapp_m_location = 0x7f0c0157;
  public static final int microapp_m_location_params_error = 0x7f0c0158;
  /**
   * The six microapp_m_map_dialog_ fields hold 0x0159 to 0x015e. show_lines at 0x015c precedes
   * show_lines_close at 0x015d because the shorter name is a prefix of the longer one.
   */
  public static final int microapp_m_map_dialog_baidu = 0x7f0c0159;
  public static final int microapp_m_map_dialog_cancel = 0x7f0c015a;
  public static final int microapp_m_map_dialog_gaode = 0x7f0c015b;
  public static final int microapp_m_map_dialog_show_lines = 0x7f0c015c;
  public static final int microapp_m_map_dialog_show_lines_close = 0x7f0c015d;
  public static final int microapp_m_map_dialog_tencent = 0x7f0c015e;
  public static final int microapp_m_microapp = 0x7f0c015f;
  public static final int microapp_m_microgame = 0x7f0c0160;
  public static final int microapp_m_miniapp_request = 0x7f0c0161;
  public static final int microapp_m_miniapp_request_permission = 0x7f0c0162;
  public static final int microapp_m_miniapp_request_your_permission = 0x7f0c0163;
  public static final int microapp_m_minute = 0x7f0c0164;
  public static final int microapp_m_month = 0x7f0c0165;
  public static final int microapp_m_more_menu_cancel = 0x7f0c0166;
  public static final int microapp_m_msg_amount_limit = 0x7f0c0167;
  public static final int microapp_m_msg_size_limit = 0x7f0c0168;
  public static final int microapp_m_network_bad_check = 0x7f0c0169;
  public static final int microapp_m_network_fail = 0x7f0c016a;
  public static final int microapp_m_network_request_failed = 0x7f0c016b;
  public static final int microapp_m_offline = 0x7f0c016c;
  public static final int microapp_m_open_debug = 0x7f0c016d;
  public static final int microapp_m_pay = 0x7f0c016e;
  /**
   * The ten microapp_m_performance_ fields hold 0x016f to 0x0178. page_re_render at 0x0173 comes
   * before page_render at 0x0174 because, after the shared "page_re", the underscore (0x5F) sorts
   * before the letter n (0x6E).
   */
  public static final int microapp_m_performance_cpu = 0x7f0c016f;
  public static final int microapp_m_performance_miniapp_download_time = 0x7f0c0170;
  public static final int microapp_m_performance_miniapp_launch_time = 0x7f0c0171;
  public static final int microapp_m_performance_page_fps = 0x7f0c0172;
  public static final int microapp_m_performance_page_re_render = 0x7f0c0173;
  public static final int microapp_m_performance_page_render = 0x7f0c0174;
  public static final int microapp_m_performance_page_router = 0x7f0c0175;
  public static final int microapp_m_performance_set_storage_size = 0x7f0c0176;
  public static final int microapp_m_performance_title = 0x7f0c0177;
  public static final int microapp_m_performance_total_memory = 0x7f0c0178;
  public static final int microapp_m_permission_camera_tip = 0x7f0c0179;
  public static final int microapp_m_permission_cancel = 0x7f0c017a;
  public static final int microapp_m_permission_contacts_tip = 0x7f0c017b;
  public static final int microapp_m_permission_device_id_tip = 0x7f0c017c;
  public static final int microapp_m_permission_go_to_settings = 0x7f0c017d;
  public static final int microapp_m_permission_location_tip = 0x7f0c017e;
  public static final int microapp_m_permission_microphone_tip = 0x7f0c017f;
  public static final int microapp_m_permission_multi_tip = 0x7f0c0180;
  public static final int microapp_m_permission_privacy_policy = 0x7f0c0181;
  public static final int microapp_m_permission_privacy_policy_title = 0x7f0c0182;
  public static final int microapp_m_permission_request = 0x7f0c0183;
  public static final int microapp_m_permission_storage_tip = 0x7f0c0184;
  public static final int microapp_m_personal = 0x7f0c0185;
  public static final int microapp_m_phone_number = 0x7f0c0186;
  public static final int microapp_m_preview = 0x7f0c0187;
  public static final int microapp_m_protocol_detail = 0x7f0c0188;
  public static final int microapp_m_record_authorize_description = 0x7f0c0189;
  public static final int microapp_m_record_problem = 0x7f0c018a;
  public static final int microapp_m_reject_no_ask = 0x7f0c018b;
  public static final int microapp_m_remove_favorite_fail = 0x7f0c018c;
  public static final int microapp_m_remove_favorite_from_favorite_list = 0x7f0c018d;
  public static final int microapp_m_remove_favorite_success = 0x7f0c018e;
  /**
   * The microapp_m_report_ names take 14 values, 0x018f to 0x019c, since 0x19c minus 0x18f is 13,
   * plus one. microapp_m_report_title closes them at 0x019c because the tip_ names sort before
   * title.
   */
  public static final int microapp_m_report_desc_hint = 0x7f0c018f;
  public static final int microapp_m_report_desc_title = 0x7f0c0190;
  public static final int microapp_m_report_error_img_uploading = 0x7f0c0191;
  public static final int microapp_m_report_error_original_link = 0x7f0c0192;
  public static final int microapp_m_report_evidence_desc = 0x7f0c0193;
  public static final int microapp_m_report_evidence_title = 0x7f0c0194;
  public static final int microapp_m_report_original_help = 0x7f0c0195;
  public static final int microapp_m_report_original_hint = 0x7f0c0196;
  public static final int microapp_m_report_original_title = 0x7f0c0197;
  public static final int microapp_m_report_submit_failed = 0x7f0c0198;
  public static final int microapp_m_report_submit_succeed = 0x7f0c0199;
  public static final int microapp_m_report_tip_infringement_desc = 0x7f0c019a;
  public static final int microapp_m_report_tip_plagiarize_desc = 0x7f0c019b;
  public static final int microapp_m_report_title = 0x7f0c019c;
  public static final int microapp_m_requesting_paying = 0x7f0c019d;
  public static final int microapp_m_require_following_permission_with_appname = 0x7f0c019e;
  public static final int microapp_m_restart_game = 0x7f0c019f;
  public static final int microapp_m_restart_program = 0x7f0c01a0;
  public static final int microapp_m_retry_later = 0x7f0c01a1;
  public static final int microapp_m_screen_record = 0x7f0c01a2;
  public static final int microapp_m_screen_record_tip = 0x7f0c01a3;
  public static final int microapp_m_second = 0x7f0c01a4;
  public static final int microapp_m_secrecy_tip = 0x7f0c01a5;
  public static final int microapp_m_see_profile = 0x7f0c01a6;
  public static final int microapp_m_select = 0x7f0c01a7;
  public static final int microapp_m_select_image_title = 0x7f0c01a8;
  public static final int microapp_m_select_null = 0x7f0c01a9;
  public static final int microapp_m_select_title = 0x7f0c01aa;
  public static final int microapp_m_select_video_title = 0x7f0c01ab;
  public static final int microapp_m_setting = 0x7f0c01ac;
  public static final int microapp_m_settings = 0x7f0c01ad;
  public static final int microapp_m_share = 0x7f0c01ae;
  public static final int microapp_m_share_fail = 0x7f0c01af;
  public static final int microapp_m_short_cut_more = 0x7f0c01b0;
  public static final int microapp_m_short_cut_tip1 = 0x7f0c01b1;
  public static final int microapp_m_short_cut_tip2 = 0x7f0c01b2;
  public static final int microapp_m_shortcut_tutorial = 0x7f0c01b3;
  public static final int microapp_m_string_following = 0x7f0c01b4;
  public static final int microapp_m_string_has_followed = 0x7f0c01b5;
  public static final int microapp_m_string_loading_dialog = 0x7f0c01b6;
  public static final int microapp_m_subscribe_message = 0x7f0c01b7;
  public static final int microapp_m_subscribe_message_manager = 0x7f0c01b8;
  public static final int microapp_m_subscribe_message_notify = 0x7f0c01b9;
  /**
   * microapp_m_subscribe_message_permission_desc at 0x01ba precedes _permission_title at 0x01bb.
   * The bdpapp_m_ run instead has subscribe_message_permission and _permission_desc with no
   * _title, so the suffix sets of the two runs are not identical.
   */
  public static final int microapp_m_subscribe_message_permission_desc = 0x7f0c01ba;
  public static final int microapp_m_subscribe_message_permission_title = 0x7f0c01bb;
  public static final int microapp_m_subscribe_message_update_no_network = 0x7f0c01bc;
  public static final int microapp_m_take_picture = 0x7f0c01bd;
  public static final int microapp_m_take_video = 0x7f0c01be;
  public static final int microapp_m_tip_localtest_jssdk_upgrade_info = 0x7f0c01bf;
  public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = 0x7f0c01c0;
  public static final int microapp_m_try_add_short_cut = 0x7f0c01c1;
  public static final int microapp_m_trying_loading = 0x7f0c01c2;
  public static final int microapp_m_unknown = 0x7f0c01c3;
  public static final int microapp_m_upload_failed_retry = 0x7f0c01c4;
  public static final int microapp_m_upload_success_thanks = 0x7f0c01c5;
  public static final int microapp_m_user_info = 0x7f0c01c6;
  public static final int microapp_m_user_location_authorize_description = 0x7f0c01c7;
  public static final int microapp_m_userd_for_littleapp_pay_notification = 0x7f0c01c8;
  public static final int microapp_m_vdom_version_code_switch = 0x7f0c01c9;
  public static final int microapp_m_video = 0x7f0c01ca;
  public static final int microapp_m_video_dir_name = 0x7f0c01cb;
  public static final int microapp_m_video_exception_deleted = 0x7f0c01cc;
  public static final int microapp_m_video_exception_transcode = 0x7f0c01cd;
  /**
   * tips, tips_in_small_size, tips_neterror and tips_neterror_in_small_size take 0x01ce to 0x01d1,
   * each shorter name ahead of its longer extension, and the underscore before "in" sorts ahead of
   * "neterror".
   */
  public static final int microapp_m_video_retry_tips = 0x7f0c01ce;
  public static final int microapp_m_video_retry_tips_in_small_size = 0x7f0c01cf;
  public static final int microapp_m_video_retry_tips_neterror = 0x7f0c01d0;
  public static final int microapp_m_video_retry_tips_neterror_in_small_size = 0x7f0c01d1;
  public static final int microapp_m_year = 0x7f0c01d2;
  public static final int microapp_m_your_toutiao_account_prefix = 0x7f0c01d3;
  public static final int microapp_m_your_toutiao_account_suffix = 0x7f0c01d4;
  /**
   * minutes_ago at 0x01d5 lands after the whole microapp_ range while hours_ago and just_now sit
   * before it, because "mic" sorts before "min".
   */
  public static final int minutes_ago = 0x7f0c01d5;
  /**
   * The second blank final, given 0x7f0c01dd by the static block. The seven values 0x01d6 to
   * 0x01dc between minutes_ago and this field are held by no field, so the run restarts after a
   * gap.
   */
  public static final int preparing;
  /**
   * privacy_content and privacy_tips are the last two blank finals, assigned 0x01de and 0x01df,
   * consecutive with preparing. The same limits apply as for complete: they cannot be switch case
   * labels, and their values are not copied into other classes.
   */
  public static final int privacy_content;
  public static final int privacy_tips;
  /**
   * request_permission_reason through send_share_intent_error resume ordinary constant
   * initializers at 0x01e0 to 0x01e3, directly after the blank finals' values. After
   * send_share_intent_error, the eight values 0x01e4 to 0x01eb are held by no field.
   */
  public static final int request_permission_reason = 0x7f0c01e0;
  public static final int schema_tip = 0x7f0c01e1;
  public static final int search_menu_title = 0x7f0c01e2;
  public static final int send_share_intent_error = 0x7f0c01e3;
  /**
   * status_bar_notification_info_overflow takes 0x01ec after that gap, and the two torch_ fields
   * follow at 0x01ed and 0x01ee, so the last gap in the numbering ends here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f0c01ec;
  public static final int torch_ad_tag = 0x7f0c01ed;
  public static final int torch_download = 0x7f0c01ee;
  /**
   * The tt_ names form the final run, 38 values from 0x7f0c01ef to 0x7f0c0214: 0x214 minus 0x1ef
   * is 0x25, or 37, plus one. tt_00_00 opens it because digits sort before letters in ASCII.
   */
  public static final int tt_00_00 = 0x7f0c01ef;
  public static final int tt_ad = 0x7f0c01f0;
  public static final int tt_ad_logo_txt = 0x7f0c01f1;
  public static final int tt_app_name = 0x7f0c01f2;
  public static final int tt_auto_play_cancel_text = 0x7f0c01f3;
  public static final int tt_cancel = 0x7f0c01f4;
  public static final int tt_comment_num = 0x7f0c01f5;
  public static final int tt_comment_num_backup = 0x7f0c01f6;
  public static final int tt_comment_score = 0x7f0c01f7;
  public static final int tt_confirm_download = 0x7f0c01f8;
  public static final int tt_confirm_download_have_app_name = 0x7f0c01f9;
  public static final int tt_dislike_header_tv_back = 0x7f0c01fa;
  public static final int tt_dislike_header_tv_title = 0x7f0c01fb;
  public static final int tt_full_screen_skip_tx = 0x7f0c01fc;
  public static final int tt_label_cancel = 0x7f0c01fd;
  public static final int tt_label_ok = 0x7f0c01fe;
  public static final int tt_no_network = 0x7f0c01ff;
  public static final int tt_permission_denied = 0x7f0c0200;
  public static final int tt_playable_btn_play = 0x7f0c0201;
  public static final int tt_request_permission_descript_external_storage = 0x7f0c0202;
  public static final int tt_request_permission_descript_location = 0x7f0c0203;
  public static final int tt_request_permission_descript_read_phone_state = 0x7f0c0204;
  public static final int tt_reward_feedback = 0x7f0c0205;
  public static final int tt_reward_screen_skip_tx = 0x7f0c0206;
  public static final int tt_splash_skip_tv_text = 0x7f0c0207;
  public static final int tt_tip = 0x7f0c0208;
  public static final int tt_unlike = 0x7f0c0209;
  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take 0x020a, 0x020b and
   * 0x020c: each name is a prefix of the next, and shorter names sort first. Java names are
   * case-sensitive, so these upper-case suffixes stay distinct from any lower-case spelling.
   */
  public static final int tt_video_bytesize = 0x7f0c020a;
  public static final int tt_video_bytesize_M = 0x7f0c020b;
  public static final int tt_video_bytesize_MB = 0x7f0c020c;
  public static final int tt_video_continue_play = 0x7f0c020d;
  public static final int tt_video_dial_phone = 0x7f0c020e;
  public static final int tt_video_download_apk = 0x7f0c020f;
  public static final int tt_video_mobile_go_detail = 0x7f0c0210;
  public static final int tt_video_retry_des_txt = 0x7f0c0211;
  public static final int tt_video_without_wifi_tips = 0x7f0c0212;
  public static final int tt_web_title_default = 0x7f0c0213;
  /**
   * tt_will_play holds the highest value, 0x7f0c0214, which is 2131492864 plus 532, or 2131493396.
   * A new name that sorts after it would take 0x7f0c0215, still well below the int limit.
   */
  public static final int tt_will_play = 0x7f0c0214;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each assignment fills a slot that the declarations above leave between neighbours: 0x00af
    // lies between cancel at 0x00ae and global_date_one_years_ago at 0x00b1, and 0x01dd to 0x01df
    // lie just before request_permission_reason at 0x01e0. The four statements read nothing from
    // one another, so their order inside this block does not matter, but each field must be
    // assigned exactly once here.
    complete = 0x7f0c00af;
    preparing = 0x7f0c01dd;
    privacy_content = 0x7f0c01de;
    privacy_tips = 0x7f0c01df;
  }
}
