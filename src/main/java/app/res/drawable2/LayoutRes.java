/*
 * Maps 231 layout names to fixed int IDs; the class has no methods, so every use is a read of one
 * of these fields. Each field is public static final with a literal value, which makes it a
 * compile-time constant that javac copies into any class reading it: a number changed here only
 * reaches those classes after they are recompiled. Names appear in ASCII order and values rise
 * with them, from 2131296256 (0x7F090000) to 2131296515 (0x7F090103), with a few skipped numbers
 * that no field here holds.
 */
package app.res.drawable2;

public final class LayoutRes {
	/**
	 * Every value in this class keeps 0x7F09 in its upper sixteen bits, so only the low sixteen
	 * differ. For this first field the low half is 0x0000, and the run through
	 * activity_default_web_view_impl at 0x001C adds exactly one per field: twenty-nine fields with
	 * no gap.
	 */
	public final static  int abc_action_bar_title_item = 2131296256;
	public final static  int abc_action_bar_up_container = 2131296257;
	public final static  int abc_action_menu_item_layout = 2131296258;
	public final static  int abc_action_menu_layout = 2131296259;
	public final static  int abc_action_mode_bar = 2131296260;
	public final static  int abc_action_mode_close_item_material = 2131296261;
	public final static  int abc_activity_chooser_view = 2131296262;
	public final static  int abc_activity_chooser_view_list_item = 2131296263;
	public final static  int abc_alert_dialog_button_bar_material = 2131296264;
	public final static  int abc_alert_dialog_material = 2131296265;
	public final static  int abc_alert_dialog_title_material = 2131296266;
	public final static  int abc_cascading_menu_item_layout = 2131296267;
	public final static  int abc_dialog_title_material = 2131296268;
	public final static  int abc_expanded_menu_layout = 2131296269;
	public final static  int abc_list_menu_item_checkbox = 2131296270;
	public final static  int abc_list_menu_item_icon = 2131296271;
	public final static  int abc_list_menu_item_layout = 2131296272;
	public final static  int abc_list_menu_item_radio = 2131296273;
	public final static  int abc_popup_menu_header_item_layout = 2131296274;
	public final static  int abc_popup_menu_item_layout = 2131296275;
	public final static  int abc_screen_content_include = 2131296276;
	public final static  int abc_screen_simple = 2131296277;
	public final static  int abc_screen_simple_overlay_action_mode = 2131296278;
	public final static  int abc_screen_toolbar = 2131296279;
	public final static  int abc_search_dropdown_item_icons_2line = 2131296280;
	public final static  int abc_search_view = 2131296281;
	public final static  int abc_select_dialog_material = 2131296282;
	public final static  int abc_tooltip = 2131296283;
	public final static  int activity_default_web_view_impl = 2131296284;
	/**
	 * The value jumps from 2131296284 to 2131296287 here, so 2131296285 and 2131296286 belong to
	 * no field in this class, and a lookup that scans these constants for either number finds
	 * nothing. This field is written static final rather than final static; Java treats the two
	 * orders alike.
	 */
	public static final  int activity_settings = 2131296287;
	public final static  int activity_simulate = 2131296288;
	/**
	 * 2131296289 is skipped between activity_simulate and this field, so the two values differ by
	 * two rather than one.
	 */
	public final static  int activity_tma_test = 2131296290;
	public final static  int ad_bottom_layout = 2131296291;
	public final static  int ad_detail_aty = 2131296292;
	public final static  int ad_layout_1 = 2131296293;
	public final static  int ad_layout_big_image = 2131296294;
	public final static  int ad_layout_multiple_image = 2131296295;
	public final static  int ad_layout_small_img = 2131296296;
	public final static  int ad_layout_splash = 2131296297;
	public final static  int ad_layout_video = 2131296298;
	public final static  int ad_waiting_dialog = 2131296299;
	public final static  int app_item_layout = 2131296300;
	/**
	 * app_item_layout and this field hold adjacent values, 2131296300 and 2131296301. They differ
	 * by one only because no other name falls between them in sort order; each is a separate
	 * constant.
	 */
	public final static  int app_item_layout2 = 2131296301;
	public final static  int appdownloader_notification_layout = 2131296302;
	public final static  int bdp_appmenu_dialog = 2131296303;
	public final static  int bdpapp_m_layout_permmsion_item = 2131296304;
	public final static  int bdpapp_m_permission_setting = 2131296305;
	public final static  int bdpapp_m_popup_toast = 2131296306;
	public final static  int bdpapp_m_shortcut_dialog = 2131296307;
	public final static  int bdpapp_titlebar_common = 2131296308;
	public final static  int bind_layout = 2131296309;
	public final static  int card3_big_img_layout = 2131296310;
	public final static  int card3_bottom_layout = 2131296311;
	public final static  int card3_video_layout = 2131296312;
	public final static  int card4_apps_rec_layout = 2131296313;
	public final static  int card5_big_img_layout = 2131296314;
	public final static  int card5_bottom_layout = 2131296315;
	public final static  int card5_video_layout = 2131296316;
	public final static  int card6_big_img_layout = 2131296317;
	/**
	 * A wider gap opens here. card6_big_img_layout ends at 2131296317 (low half 0x003D) and this
	 * field is 2131296326 (0x0046), which leaves eight numbers, 2131296318 to 2131296325, with no
	 * field.
	 */
	public final static  int heat_layout = 2131296326;
	/**
	 * Thirteen more numbers, 2131296327 to 2131296339, are unused before this field. From here the
	 * values are consecutive again, through the next two fields and the whole microapp_m_ block.
	 */
	public final static  int layout_common_loading_dialog = 2131296340;
	public final static  int layout_shard_obtain_dilaog = 2131296341;
	public final static  int login_view = 2131296342;
	/**
	 * The microapp_m_ block is one unbroken run of eighty-five fields, from 2131296343 (0x0057) to
	 * 2131296427 (0x00AB). Subtracting 2131296343 from an ID in that range gives the field's
	 * position in the block: microapp_m_main at 2131296391 is at offset 48, the forty-ninth entry.
	 */
	public final static  int microapp_m_activity_about = 2131296343;
	public final static  int microapp_m_activity_about_info = 2131296344;
	public final static  int microapp_m_activity_ad_site = 2131296345;
	public final static  int microapp_m_activity_facialverify_protocol = 2131296346;
	public final static  int microapp_m_activity_feedback_faq = 2131296347;
	public final static  int microapp_m_activity_feedback_record_activity = 2131296348;
	public final static  int microapp_m_activity_permission_setting = 2131296349;
	public final static  int microapp_m_activity_project_settings = 2131296350;
	public final static  int microapp_m_activity_subscription_settings = 2131296351;
	public final static  int microapp_m_activity_ttappbrand = 2131296352;
	public final static  int microapp_m_alert_dialog = 2131296353;
	public final static  int microapp_m_appbrand_permission_dialog = 2131296354;
	public final static  int microapp_m_camer_item_view = 2131296355;
	public final static  int microapp_m_dialog_more_game = 2131296356;
	public final static  int microapp_m_dialog_more_game_item = 2131296357;
	public final static  int microapp_m_dialog_reenter = 2131296358;
	public final static  int microapp_m_dialog_reenter_layout_0 = 2131296359;
	public final static  int microapp_m_dialog_reenter_layout_1 = 2131296360;
	public final static  int microapp_m_dialog_report_tip = 2131296361;
	public final static  int microapp_m_dialog_verify_input = 2131296362;
	public final static  int microapp_m_dialog_verify_prompt = 2131296363;
	public final static  int microapp_m_favorite_guide_bar = 2131296364;
	public final static  int microapp_m_favorite_guide_tip = 2131296365;
	public final static  int microapp_m_feedback_faq_item = 2131296366;
	public final static  int microapp_m_feedback_titlebar = 2131296367;
	public final static  int microapp_m_folders_view_item = 2131296368;
	public final static  int microapp_m_fragment = 2131296369;
	public final static  int microapp_m_fragment_feedback_commit = 2131296370;
	public final static  int microapp_m_fragment_feedback_detail = 2131296371;
	public final static  int microapp_m_fragment_feedback_faq_list = 2131296372;
	public final static  int microapp_m_fragment_report = 2131296373;
	public final static  int microapp_m_fragment_report_option_item = 2131296374;
	public final static  int microapp_m_fragment_report_original = 2131296375;
	public final static  int microapp_m_fragment_webapp = 2131296376;
	public final static  int microapp_m_fragment_webapp_titlebar = 2131296377;
	public final static  int microapp_m_game_root_layout = 2131296378;
	public final static  int microapp_m_game_titlebar = 2131296379;
	public final static  int microapp_m_item_subscrioptions = 2131296380;
	public final static  int microapp_m_item_view_permission = 2131296381;
	public final static  int microapp_m_keyboard_input_layout = 2131296382;
	public final static  int microapp_m_layout_anchor = 2131296383;
	public final static  int microapp_m_layout_follow_dialog = 2131296384;
	public final static  int microapp_m_layout_launch_loading = 2131296385;
	public final static  int microapp_m_layout_live_window = 2131296386;
	public final static  int microapp_m_layout_loading = 2131296387;
	public final static  int microapp_m_layout_permmsion_item = 2131296388;
	public final static  int microapp_m_layout_video_full_screen = 2131296389;
	public final static  int microapp_m_layout_volume_ctrl = 2131296390;
	public final static  int microapp_m_main = 2131296391;
	public final static  int microapp_m_map_activity = 2131296392;
	public final static  int microapp_m_map_dialog = 2131296393;
	public final static  int microapp_m_media_view_item = 2131296394;
	public final static  int microapp_m_modal_dialog = 2131296395;
	public final static  int microapp_m_more_game_guide = 2131296396;
	public final static  int microapp_m_picker_actionbar = 2131296397;
	public final static  int microapp_m_plugin_bottom_progress = 2131296398;
	public final static  int microapp_m_plugin_bottom_toolbar = 2131296399;
	public final static  int microapp_m_plugin_center_toolbar = 2131296400;
	public final static  int microapp_m_plugin_loading_layout = 2131296401;
	public final static  int microapp_m_plugin_patch_ad_layout = 2131296402;
	public final static  int microapp_m_plugin_poster = 2131296403;
	public final static  int microapp_m_plugin_top_toolbar = 2131296404;
	/**
	 * microapp_m_popup_toast and bdpapp_m_popup_toast are separate fields with separate numbers,
	 * 2131296405 and 2131296306, so choosing one gives a different ID from the other. The
	 * shortcut_dialog and layout_permmsion_item pairs that share name endings likewise hold
	 * different values.
	 */
	public final static  int microapp_m_popup_toast = 2131296405;
	public final static  int microapp_m_popupwindow = 2131296406;
	public final static  int microapp_m_preview_actionbar = 2131296407;
	public final static  int microapp_m_preview_fragment_item = 2131296408;
	public final static  int microapp_m_preview_main = 2131296409;
	public final static  int microapp_m_select_dialog = 2131296410;
	public final static  int microapp_m_select_dialog_item = 2131296411;
	public final static  int microapp_m_select_dialog_multichoice = 2131296412;
	public final static  int microapp_m_select_dialog_singlechoice = 2131296413;
	public final static  int microapp_m_shortcut_dialog = 2131296414;
	public final static  int microapp_m_subscribe_item = 2131296415;
	public final static  int microapp_m_tab_item = 2131296416;
	public final static  int microapp_m_title_menu = 2131296417;
	public final static  int microapp_m_title_modal_dialog = 2131296418;
	public final static  int microapp_m_titlebar = 2131296419;
	public final static  int microapp_m_video_core_view = 2131296420;
	public final static  int microapp_m_video_view_layout = 2131296421;
	public final static  int microapp_m_view_check_item = 2131296422;
	public final static  int microapp_m_view_permission_common = 2131296423;
	public final static  int microapp_m_view_permission_facial_verify_dialog = 2131296424;
	public final static  int microapp_m_view_permission_phone_num = 2131296425;
	public final static  int microapp_m_view_permission_subscription = 2131296426;
	public final static  int microapp_m_view_permission_user_info = 2131296427;
	/**
	 * The notification_ fields continue the count directly from the microapp_m_ block: fifteen
	 * values from 2131296428 (0x00AC) to 2131296442 (0x00BA), none skipped.
	 */
	public final static  int notification_action = 2131296428;
	public final static  int notification_action_tombstone = 2131296429;
	public final static  int notification_media_action = 2131296430;
	public final static  int notification_media_cancel_action = 2131296431;
	public final static  int notification_template_big_media = 2131296432;
	public final static  int notification_template_big_media_custom = 2131296433;
	public final static  int notification_template_big_media_narrow = 2131296434;
	public final static  int notification_template_big_media_narrow_custom = 2131296435;
	public final static  int notification_template_custom_big = 2131296436;
	public final static  int notification_template_icon_group = 2131296437;
	public final static  int notification_template_lines_media = 2131296438;
	public final static  int notification_template_media = 2131296439;
	public final static  int notification_template_media_custom = 2131296440;
	public final static  int notification_template_part_chronometer = 2131296441;
	public final static  int notification_template_part_time = 2131296442;
	/**
	 * 2131296443 is skipped before this field, so the select_dialog_ group starts at low half
	 * 0x00BC and its three fields run from 2131296444 to 2131296446.
	 */
	public final static  int select_dialog_item_material = 2131296444;
	public final static  int select_dialog_multichoice_material = 2131296445;
	public final static  int select_dialog_singlechoice_material = 2131296446;
	/**
	 * Three numbers, 2131296447 to 2131296449, go unused here. This field's 2131296450 has low
	 * half 0x00C2, and the five torch_ fields follow it directly, ending at 2131296455.
	 */
	public final static  int support_simple_spinner_dropdown_item = 2131296450;
	public final static  int torch_item_ad_big_image = 2131296451;
	public final static  int torch_item_ad_bottom_layout = 2131296452;
	public final static  int torch_item_ad_multiple_image = 2131296453;
	public final static  int torch_item_ad_small_image = 2131296454;
	public final static  int torch_item_ad_video = 2131296455;
	/**
	 * The tt_ fields form the longest run after the microapp_m_ block: fifty-two consecutive
	 * values, 2131296456 (0x00C8) to 2131296507 (0x00FB). They keep the same ASCII name order, so
	 * tt_activity_full_video_new_bar_3_style comes before tt_activity_full_video_newstyle because
	 * an underscore sorts below a letter.
	 */
	public final static  int tt_activity_full_video = 2131296456;
	public final static  int tt_activity_full_video_new_bar_3_style = 2131296457;
	public final static  int tt_activity_full_video_newstyle = 2131296458;
	public final static  int tt_activity_reward_and_full_video_bar = 2131296459;
	public final static  int tt_activity_reward_and_full_video_new_bar = 2131296460;
	public final static  int tt_activity_reward_video_newstyle = 2131296461;
	public final static  int tt_activity_rewardvideo = 2131296462;
	public final static  int tt_activity_rewardvideo_new_bar_3_style = 2131296463;
	public final static  int tt_activity_ttlandingpage = 2131296464;
	public final static  int tt_activity_ttlandingpage_playable = 2131296465;
	public final static  int tt_activity_videolandingpage = 2131296466;
	/**
	 * tt_backup_ad, tt_backup_ad1 and tt_backup_ad2 are three separate fields with consecutive
	 * values, 2131296467 to 2131296469. The digit is part of each name; nothing here derives one
	 * value from another.
	 */
	public final static  int tt_backup_ad = 2131296467;
	public final static  int tt_backup_ad1 = 2131296468;
	public final static  int tt_backup_ad2 = 2131296469;
	public final static  int tt_backup_banner_layout1 = 2131296470;
	public final static  int tt_backup_banner_layout2 = 2131296471;
	public final static  int tt_backup_banner_layout3 = 2131296472;
	public final static  int tt_backup_draw = 2131296473;
	public final static  int tt_backup_feed_horizontal = 2131296474;
	public final static  int tt_backup_feed_img_group = 2131296475;
	public final static  int tt_backup_feed_img_small = 2131296476;
	public final static  int tt_backup_feed_vertical = 2131296477;
	public final static  int tt_backup_feed_video = 2131296478;
	public final static  int tt_backup_full_reward = 2131296479;
	public final static  int tt_backup_insert_layout1 = 2131296480;
	public final static  int tt_backup_insert_layout2 = 2131296481;
	public final static  int tt_backup_insert_layout3 = 2131296482;
	public final static  int tt_browser_download_layout = 2131296483;
	public final static  int tt_browser_titlebar = 2131296484;
	public final static  int tt_browser_titlebar_for_dark = 2131296485;
	public final static  int tt_custom_dailog_layout = 2131296486;
	public final static  int tt_dialog_listview_item = 2131296487;
	public final static  int tt_dislike_comment_layout = 2131296488;
	public final static  int tt_dislike_dialog_layout = 2131296489;
	public final static  int tt_dislike_dialog_layout1 = 2131296490;
	public final static  int tt_dislike_dialog_layout2 = 2131296491;
	public final static  int tt_dislike_flowlayout_tv = 2131296492;
	public final static  int tt_insert_ad_layout = 2131296493;
	public final static  int tt_install_dialog_layout = 2131296494;
	public final static  int tt_native_video_ad_view = 2131296495;
	public final static  int tt_native_video_img_cover_layout = 2131296496;
	public final static  int tt_playable_loading_layout = 2131296497;
	public final static  int tt_splash_view = 2131296498;
	public final static  int tt_top_full_1 = 2131296499;
	public final static  int tt_top_reward_1 = 2131296500;
	public final static  int tt_top_reward_dislike_2 = 2131296501;
	public final static  int tt_video_ad_cover_layout = 2131296502;
	public final static  int tt_video_detail_layout = 2131296503;
	public final static  int tt_video_draw_btn_layout = 2131296504;
	public final static  int tt_video_play_layout_for_live = 2131296505;
	public final static  int tt_video_traffic_tip = 2131296506;
	public final static  int tt_video_traffic_tips_layout = 2131296507;
	/**
	 * The ttdownloader_ fields come after every tt_ field because the underscore in tt_ sorts
	 * below d. Their six values run from 2131296508 to 2131296513; the low half passes 0x00FF into
	 * 0x0100 while the upper half stays 0x7F09.
	 */
	public final static  int ttdownloader_dialog_apk_install_guide = 2131296508;
	public final static  int ttdownloader_dialog_reserve_wifi = 2131296509;
	public final static  int ttdownloader_layout_install_hijack_huawei = 2131296510;
	public final static  int ttdownloader_layout_install_hijack_kllk = 2131296511;
	public final static  int ttdownloader_layout_install_hijack_vivo = 2131296512;
	public final static  int ttdownloader_layout_install_hijack_xiaomi = 2131296513;
	/**
	 * The last value skips 2131296514 and ends the class at 2131296515, low half 0x0103. The range
	 * 0x0000 to 0x0103 holds 260 numbers, and the 231 fields leave 29 of them unused, so the
	 * largest value minus the smallest, plus one, does not equal the field count. Like
	 * activity_settings, this field is written static final, which behaves the same as final
	 * static.
	 */
	public static final  int view_settings_adapter_view = 2131296515;
}
