/*
 * Holds 540 public int constants and no methods or instance fields. Each constant maps a name to
 * its own number. Every field is static, final and set from an int literal, so javac treats each
 * one as a compile-time constant. It copies the number into any class that reads the field, which
 * means callers keep an old value until they are recompiled. Values rise strictly down the file
 * from 2131099648 to 2131100281, so no two fields share a number, and 94 numbers inside that span
 * have no field. Fields sit in runs that share a name prefix, and nothing in the code links one
 * constant to another.
 */
package app.home.callback;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance would carry no state, because every field is static and is
 * meant to be read through the class name.
 */
public final class DrawableRes {
  
    /**
     * The abc_ run has 84 fields holding the unbroken sequence 2131099648 through 2131099731. Each
     * field is exactly one above the one before it. For example, abc_btn_check_material is fourth
     * in the run and holds 2131099648 + 3 = 2131099651.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131099648;
    public final static int abc_action_bar_item_background_material = 2131099649;
    public final static int abc_btn_borderless_material = 2131099650;
    public final static int abc_btn_check_material = 2131099651;
    /**
     * A number inside a name is only part of the name, not a source of the value.
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 hold the consecutive values
     * 2131099652 and 2131099653, so code cannot compute one from the suffix of the other.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131099652;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131099653;
    public final static int abc_btn_colored_material = 2131099654;
    public final static int abc_btn_default_mtrl_shape = 2131099655;
    public final static int abc_btn_radio_material = 2131099656;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131099657;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131099658;
    /**
     * The suffixes 00001 and 00012 are again only text, and the two fields hold 2131099659 and
     * 2131099660. A caller that wants a specific one has to name it directly, because this class
     * offers no lookup by suffix or index.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
    public final static int abc_cab_background_internal_bg = 2131099661;
    public final static int abc_cab_background_top_material = 2131099662;
    public final static int abc_cab_background_top_mtrl_alpha = 2131099663;
    public final static int abc_control_background_material = 2131099664;
    public final static int abc_dialog_material_background = 2131099665;
    public final static int abc_edit_text_material = 2131099666;
    public final static int abc_ic_ab_back_material = 2131099667;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131099668;
    public final static int abc_ic_clear_material = 2131099669;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
    public final static int abc_ic_go_search_api_material = 2131099671;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131099673;
    public final static int abc_ic_menu_overflow_material = 2131099674;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131099677;
    public final static int abc_ic_search_api_material = 2131099678;
    /**
     * The six star fields differ by size and by half or whole in their names, but their values
     * simply count from 2131099679 to 2131099684. A size in dp cannot be turned into one of these
     * numbers; choosing a field by size needs a mapping written outside this table.
     */
    public final static int abc_ic_star_black_16dp = 2131099679;
    public final static int abc_ic_star_black_36dp = 2131099680;
    public final static int abc_ic_star_black_48dp = 2131099681;
    public final static int abc_ic_star_half_black_16dp = 2131099682;
    public final static int abc_ic_star_half_black_36dp = 2131099683;
    public final static int abc_ic_star_half_black_48dp = 2131099684;
    public final static int abc_ic_voice_search_api_material = 2131099685;
    public final static int abc_item_background_holo_dark = 2131099686;
    public final static int abc_item_background_holo_light = 2131099687;
    public final static int abc_list_divider_material = 2131099688;
    public final static int abc_list_divider_mtrl_alpha = 2131099689;
    public final static int abc_list_focused_holo = 2131099690;
    public final static int abc_list_longpressed_holo = 2131099691;
    public final static int abc_list_pressed_holo_dark = 2131099692;
    public final static int abc_list_pressed_holo_light = 2131099693;
    public final static int abc_list_selector_background_transition_holo_dark = 2131099694;
    public final static int abc_list_selector_background_transition_holo_light = 2131099695;
    public final static int abc_list_selector_disabled_holo_dark = 2131099696;
    public final static int abc_list_selector_disabled_holo_light = 2131099697;
    public final static int abc_list_selector_holo_dark = 2131099698;
    public final static int abc_list_selector_holo_light = 2131099699;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
    public final static int abc_popup_background_mtrl_mult = 2131099701;
    public final static int abc_ratingbar_indicator_material = 2131099702;
    public final static int abc_ratingbar_material = 2131099703;
    public final static int abc_ratingbar_small_material = 2131099704;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131099705;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131099708;
    public final static int abc_scrubber_track_mtrl_alpha = 2131099709;
    public final static int abc_seekbar_thumb_material = 2131099710;
    public final static int abc_seekbar_tick_mark_material = 2131099711;
    public final static int abc_seekbar_track_material = 2131099712;
    public final static int abc_spinner_mtrl_am_alpha = 2131099713;
    public final static int abc_spinner_textfield_background_material = 2131099714;
    public final static int abc_switch_thumb_material = 2131099715;
    public final static int abc_switch_track_mtrl_alpha = 2131099716;
    public final static int abc_tab_indicator_material = 2131099717;
    public final static int abc_tab_indicator_mtrl_alpha = 2131099718;
    public final static int abc_text_cursor_material = 2131099719;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131099720;
    public final static int abc_text_select_handle_left_mtrl_light = 2131099721;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131099722;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131099723;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131099724;
    public final static int abc_text_select_handle_right_mtrl_light = 2131099725;
    public final static int abc_textfield_activated_mtrl_alpha = 2131099726;
    public final static int abc_textfield_default_mtrl_alpha = 2131099727;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131099728;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131099729;
    public final static int abc_textfield_search_material = 2131099730;
    /**
     * abc_vector_test closes the abc_ run at 2131099731, and the next field holds 2131099732 with
     * no gap. A change of prefix therefore does not always coincide with a jump in the numbers.
     */
    public final static int abc_vector_test = 2131099731;
    /**
     * A run of one field whose value is one above the last abc_ entry.
     */
    public final static int ad_circle_progress_bar = 2131099732;
    /**
     * Seven appdownloader_ fields hold 2131099733 to 2131099739. The three progress_bar_horizontal
     * variants differ only by an empty, _new or _night suffix, and they hold 2131099737,
     * 2131099738 and 2131099739 respectively.
     */
    public final static int appdownloader_action_bg = 2131099733;
    public final static int appdownloader_action_new_bg = 2131099734;
    public final static int appdownloader_ad_detail_download_progress = 2131099735;
    public final static int appdownloader_detail_download_success_bg = 2131099736;
    public final static int appdownloader_download_progress_bar_horizontal = 2131099737;
    public final static int appdownloader_download_progress_bar_horizontal_new = 2131099738;
    public final static int appdownloader_download_progress_bar_horizontal_night = 2131099739;
    /**
     * No field holds 2131099740, and the value here is two above the previous 2131099739. Code
     * that steps through values by adding one from an earlier field would reach a number that no
     * name in this class maps to.
     */
    public final static int baidu_ad_logo = 2131099741;
    /**
     * The two bdp_ fields hold 2131099742 and 2131099743. They are separate from the bdpapp_
     * fields below even where the rest of the name matches, so the prefix must be spelled exactly
     * as written to get the intended number.
     */
    public final static int bdp_lefterbackicon_titlebar_light2_rtl = 2131099742;
    public final static int bdp_lefterbackicon_titlebar_light_rtl = 2131099743;
    /**
     * The bdpapp_ run has 39 fields holding 2131099744 to 2131099782 with no gap.
     */
    public final static int bdpapp_lefterbackicon_titlebar_dark = 2131099744;
    public final static int bdpapp_lefterbackicon_titlebar_light = 2131099745;
    public final static int bdpapp_lefterbackicon_titlebar_light2 = 2131099746;
    public final static int bdpapp_leftercloseicon_titlebar_light = 2131099747;
    public final static int bdpapp_m_bg_slide_hint = 2131099748;
    public final static int bdpapp_m_button_switch_all = 2131099749;
    /**
     * The bdpapp_m_icon_ names reappear under the microapp_m_icon_ prefix with different numbers.
     * For example, bdpapp_m_icon_share_menu_item is 2131099761 while
     * microapp_m_icon_share_menu_item is 2131100007, which is 246 higher. Swapping the prefix in a
     * reference therefore swaps the int that reaches the caller.
     */
    public final static int bdpapp_m_icon_about_menu_item = 2131099750;
    public final static int bdpapp_m_icon_back_home_menu_item = 2131099751;
    public final static int bdpapp_m_icon_badge_more = 2131099752;
    public final static int bdpapp_m_icon_end_record_problem_menu_item = 2131099753;
    public final static int bdpapp_m_icon_favorite_miniapp_menu_item = 2131099754;
    public final static int bdpapp_m_icon_feedback_helper_menu_item = 2131099755;
    public final static int bdpapp_m_icon_project_mode_menu_item = 2131099756;
    public final static int bdpapp_m_icon_remove_favorite_miniapp_menu_item = 2131099757;
    public final static int bdpapp_m_icon_restart_miniapp_menu_item = 2131099758;
    public final static int bdpapp_m_icon_see_profile_menu_item = 2131099759;
    public final static int bdpapp_m_icon_settings_menu_item = 2131099760;
    public final static int bdpapp_m_icon_share_menu_item = 2131099761;
    public final static int bdpapp_m_icon_shortcut_menu_item = 2131099762;
    public final static int bdpapp_m_icon_start_record_problem_menu_item = 2131099763;
    public final static int bdpapp_m_icon_start_v_consonle_menu_item = 2131099764;
    public final static int bdpapp_m_loading_progress = 2131099765;
    public final static int bdpapp_m_off_switch_all = 2131099766;
    public final static int bdpapp_m_on_switch_all = 2131099767;
    public final static int bdpapp_m_scroll_indicator = 2131099768;
    public final static int bdpapp_m_shape_round_corner_4dp_white = 2131099769;
    public final static int bdpapp_m_switch_track = 2131099770;
    /**
     * bdpapp_m_titlebar_close_dark holds 2131099771, while microapp_m_titlebar_close_dark further
     * down holds 2131100065. Identical endings never mean identical values here, because the
     * strictly rising order rules out any repeat.
     */
    public final static int bdpapp_m_titlebar_close_dark = 2131099771;
    public final static int bdpapp_m_titlebar_close_light = 2131099772;
    public final static int bdpapp_m_titlebar_home_dark = 2131099773;
    public final static int bdpapp_m_titlebar_loading_dark = 2131099774;
    public final static int bdpapp_m_titlebar_loading_light = 2131099775;
    public final static int bdpapp_m_titlebar_menu_more_dark = 2131099776;
    public final static int bdpapp_m_titlebar_menu_more_light = 2131099777;
    public final static int bdpapp_m_toast_fail = 2131099778;
    public final static int bdpapp_m_toast_loading = 2131099779;
    public final static int bdpapp_m_toast_success = 2131099780;
    public final static int bdpapp_titlebar_bg_dark = 2131099781;
    public final static int bdpapp_titlebar_bg_light = 2131099782;
    /**
     * The 13 numbers from 2131099783 to 2131099795 have no field. This single commerce_ field
     * jumps 14 past the last bdpapp_ value to 2131099796.
     */
    public final static int commerce_ic_commerce_float_video_close = 2131099796;
    /**
     * The common_ run has 24 fields holding 2131099797 to 2131099820 with no gap.
     */
    public final static int common_dialog_shard_icon = 2131099797;
    public final static int common_dilaog_shard_close = 2131099798;
    public final static int common_loading_progressbar_c = 2131099799;
    /**
     * The common_prize_ subgroup takes 16 consecutive values, 2131099800 to 2131099815. Any code
     * that picks a prize entry must map its own key to one of these names, because no array or
     * lookup here ties them together.
     */
    public final static int common_prize_360n5 = 2131099800;
    public final static int common_prize_360routermini = 2131099801;
    public final static int common_prize_card100 = 2131099802;
    public final static int common_prize_card30 = 2131099803;
    public final static int common_prize_card50 = 2131099804;
    public final static int common_prize_goldingot = 2131099805;
    public final static int common_prize_honor20 = 2131099806;
    public final static int common_prize_huaweip40 = 2131099807;
    public final static int common_prize_iphone12 = 2131099808;
    public final static int common_prize_nova7 = 2131099809;
    public final static int common_prize_oppo_reno4 = 2131099810;
    public final static int common_prize_power10000 = 2131099811;
    public final static int common_prize_redmi10x = 2131099812;
    public final static int common_prize_tmallboom = 2131099813;
    public final static int common_prize_vivos6 = 2131099814;
    public final static int common_prize_xiaomi10 = 2131099815;
    public final static int common_prize_xiaomibracelet5 = 2131099816;
    /**
     * The final four common_ fields, one progress entry and three shard entries, hold 2131099817
     * to 2131099820.
     */
    public final static int common_progress_fish = 2131099817;
    public final static int common_shard_blue = 2131099818;
    public final static int common_shard_ingot = 2131099819;
    public final static int common_shard_yellow = 2131099820;
    /**
     * The numbers 2131099821 to 2131099824 are unused. download_ad_btn holds 2131099825, and
     * download_ad_btn2 is the very next number, 2131099826.
     */
    public final static int download_ad_btn = 2131099825;
    public final static int download_ad_btn2 = 2131099826;
    /**
     * After 8 unused numbers, 2131099827 to 2131099834, the gdt_ run fills 25 consecutive values
     * from 2131099835 to 2131099859.
     */
    public final static int gdt_ad_logo = 2131099835;
    public final static int gdt_ic_back = 2131099836;
    public final static int gdt_ic_browse = 2131099837;
    public final static int gdt_ic_download = 2131099838;
    public final static int gdt_ic_enter_fullscreen = 2131099839;
    public final static int gdt_ic_exit_fullscreen = 2131099840;
    /**
     * The gdt_ volume icons come in three families with separate numbers. gdt_ic_express_volume_on
     * is 2131099847, gdt_ic_native_volume_on is 2131099851 and gdt_ic_volume_on is 2131099859, so
     * a caller must pick the family it means.
     */
    public final static int gdt_ic_express_back_to_port = 2131099841;
    public final static int gdt_ic_express_close = 2131099842;
    public final static int gdt_ic_express_enter_fullscreen = 2131099843;
    public final static int gdt_ic_express_pause = 2131099844;
    public final static int gdt_ic_express_play = 2131099845;
    public final static int gdt_ic_express_volume_off = 2131099846;
    public final static int gdt_ic_express_volume_on = 2131099847;
    public final static int gdt_ic_native_back = 2131099848;
    public final static int gdt_ic_native_download = 2131099849;
    public final static int gdt_ic_native_volume_off = 2131099850;
    public final static int gdt_ic_native_volume_on = 2131099851;
    public final static int gdt_ic_pause = 2131099852;
    public final static int gdt_ic_play = 2131099853;
    public final static int gdt_ic_progress_thumb_normal = 2131099854;
    public final static int gdt_ic_replay = 2131099855;
    public final static int gdt_ic_seekbar_background = 2131099856;
    public final static int gdt_ic_seekbar_progress = 2131099857;
    public final static int gdt_ic_volume_off = 2131099858;
    public final static int gdt_ic_volume_on = 2131099859;
    /**
     * After 5 unused numbers, 2131099860 to 2131099864, the home_ run holds 38 consecutive values
     * from 2131099865 to 2131099902.
     */
    public final static int home_bottom_bg = 2131099865;
    public final static int home_bottom_bg2 = 2131099866;
    public final static int home_box_btn = 2131099867;
    public final static int home_box_close = 2131099868;
    /**
     * The trailing digits 1, 2 and 3 sit on the consecutive values 2131099869, 2131099870 and
     * 2131099871. The class gives no way to index by that digit, so selecting an icon by number
     * needs a switch or table written by the caller.
     */
    public final static int home_box_icon1 = 2131099869;
    public final static int home_box_icon2 = 2131099870;
    public final static int home_box_icon3 = 2131099871;
    public final static int home_btn_benefit_center = 2131099872;
    public final static int home_btn_box = 2131099873;
    public final static int home_btn_lottery_draw = 2131099874;
    public final static int home_btn_pet = 2131099875;
    public final static int home_btn_setting = 2131099876;
    /**
     * The no and yes entries are two distinct ints, 2131099877 and 2131099878, not a boolean pair.
     * A caller still has to choose between them itself.
     */
    public final static int home_indicator_no = 2131099877;
    public final static int home_indicator_yes = 2131099878;
    public final static int home_jump_waiting_bg = 2131099879;
    public final static int home_jump_waiting_dlg_loading_banner = 2131099880;
    public final static int home_level_bg_normal = 2131099881;
    public final static int home_level_bg_pass = 2131099882;
    public final static int home_level_handpoint = 2131099883;
    public final static int home_level_small_ball = 2131099884;
    public final static int home_new_user_close = 2131099885;
    public final static int home_new_user_dialog_bg = 2131099886;
    public final static int home_new_user_dialog_btn_bg = 2131099887;
    public final static int home_new_user_dialog_close = 2131099888;
    public final static int home_new_user_dialog_get_text = 2131099889;
    public final static int home_new_user_dialog_shard = 2131099890;
    public final static int home_new_user_dialog_title_bg = 2131099891;
    public final static int home_new_user_icon = 2131099892;
    public final static int home_new_user_title = 2131099893;
    /**
     * The four home_prize_ fields hold 2131099894 to 2131099897. The _selector entry comes last in
     * the subgroup only because of where it falls in the sequence.
     */
    public final static int home_prize_bg = 2131099894;
    public final static int home_prize_count_pb = 2131099895;
    public final static int home_prize_icon1 = 2131099896;
    public final static int home_prize_indicator_selector = 2131099897;
    /**
     * The four home_strength_warn_ fields take 2131099898 to 2131099901. home_unread_icon then
     * closes the home_ run at 2131099902.
     */
    public final static int home_strength_warn_bg = 2131099898;
    public final static int home_strength_warn_btn = 2131099899;
    public final static int home_strength_warn_close = 2131099900;
    public final static int home_strength_warn_icon = 2131099901;
    public final static int home_unread_icon = 2131099902;
    /**
     * The numbers 2131099903 and 2131099904 are unused, and the two ic_ fields hold 2131099905 and
     * 2131099906.
     */
    public final static int ic_play_circle_outline_black_48dp = 2131099905;
    public final static int ic_title_back = 2131099906;
    /**
     * This is the widest break in the table. The 19 numbers from 2131099907 to 2131099925 have no
     * field, and the img_ pair resumes at 2131099926 and 2131099927.
     */
    public final static int img_main_background = 2131099926;
    public final static int img_shadow = 2131099927;
    /**
     * main_background holds 2131099929, with 2131099928 unused before it. It is a different field
     * from img_main_background, which holds 2131099926, 3 lower, despite the shared wording.
     */
    public final static int main_background = 2131099929;
    /**
     * The nine microapp_g_ fields hold 2131099930 to 2131099938. The microapp_m_ run continues at
     * 2131099939 without a gap, so the two prefixes share one unbroken stretch of numbers.
     */
    public final static int microapp_g_bg_slide_hint = 2131099930;
    public final static int microapp_g_scroll_indicator = 2131099931;
    public final static int microapp_g_shape_round_corner_4dp_white = 2131099932;
    public final static int microapp_g_volume_call = 2131099933;
    public final static int microapp_g_volume_music = 2131099934;
    public final static int microapp_g_volume_progress = 2131099935;
    public final static int microapp_g_volume_progress_bg = 2131099936;
    public final static int microapp_g_volume_progress_fg = 2131099937;
    public final static int microapp_g_volume_thumb = 2131099938;
    /**
     * microapp_m_ is the largest run, with 150 fields covering 2131099939 to 2131100088 with no
     * gap, since 2131100088 − 2131099939 + 1 = 150.
     */
    public final static int microapp_m_about_goto = 2131099939;
    /**
     * The _support_rtl fields sit right after their plain counterparts: microapp_m_about_goto is
     * 2131099939 and microapp_m_about_goto_support_rtl is 2131099940. They are separate constants,
     * and choosing between them is left to whoever reads them.
     */
    public final static int microapp_m_about_goto_support_rtl = 2131099940;
    public final static int microapp_m_abp_ic_micro_close = 2131099941;
    public final static int microapp_m_action_btn = 2131099942;
    public final static int microapp_m_addimage_feedback = 2131099943;
    public final static int microapp_m_address_clear_icon = 2131099944;
    public final static int microapp_m_anchor_btn_add_icon = 2131099945;
    public final static int microapp_m_anchor_btn_remove_icon = 2131099946;
    public final static int microapp_m_anchor_btn_shape = 2131099947;
    /**
     * Three fields end in bg_slide_hint with three different values. microapp_g_bg_slide_hint is
     * 2131099930, bdpapp_m_bg_slide_hint is 2131099748 and microapp_m_bg_slide_hint is 2131099948,
     * which is 200 above the bdpapp_ one.
     */
    public final static int microapp_m_bg_slide_hint = 2131099948;
    public final static int microapp_m_bg_subscription_item = 2131099949;
    public final static int microapp_m_black_asc_gradient = 2131099950;
    public final static int microapp_m_black_desc_gradient = 2131099951;
    public final static int microapp_m_btn_red_normal = 2131099952;
    public final static int microapp_m_btn_selected = 2131099953;
    public final static int microapp_m_btn_unselected = 2131099954;
    public final static int microapp_m_button_switch_all = 2131099955;
    public final static int microapp_m_camer = 2131099956;
    public final static int microapp_m_cb_unchecked = 2131099957;
    public final static int microapp_m_cb_unchecked_2 = 2131099958;
    public final static int microapp_m_circle_question = 2131099959;
    public final static int microapp_m_circle_selected = 2131099960;
    public final static int microapp_m_circle_unselect = 2131099961;
    public final static int microapp_m_confirmbar_boder = 2131099962;
    public final static int microapp_m_default_check = 2131099963;
    public final static int microapp_m_default_image = 2131099964;
    public final static int microapp_m_deleteimage_feedback = 2131099965;
    public final static int microapp_m_dialog_bg = 2131099966;
    public final static int microapp_m_dialog_more_game_bg = 2131099967;
    public final static int microapp_m_dialog_more_game_btn_bg = 2131099968;
    public final static int microapp_m_dialog_more_game_list_bg = 2131099969;
    public final static int microapp_m_dialog_more_game_list_scrollbar = 2131099970;
    public final static int microapp_m_dialog_vi_et_bg = 2131099971;
    public final static int microapp_m_dialog_vi_et_cursor = 2131099972;
    public final static int microapp_m_divider_menu_item = 2131099973;
    public final static int microapp_m_faq_list_more = 2131099974;
    public final static int microapp_m_faq_list_more_support_rtl = 2131099975;
    public final static int microapp_m_favorite_close = 2131099976;
    public final static int microapp_m_favorite_guide_add = 2131099977;
    public final static int microapp_m_favorite_guide_bar = 2131099978;
    public final static int microapp_m_favorite_guide_close = 2131099979;
    public final static int microapp_m_feedback_add_icon = 2131099980;
    public final static int microapp_m_feedback_contact_error = 2131099981;
    public final static int microapp_m_feedback_delete = 2131099982;
    public final static int microapp_m_feedback_detail_useful = 2131099983;
    public final static int microapp_m_feedback_detail_useful_red = 2131099984;
    public final static int microapp_m_feedback_detail_useful_white = 2131099985;
    public final static int microapp_m_feedback_load_image_gray_bg = 2131099986;
    public final static int microapp_m_feedback_qa = 2131099987;
    public final static int microapp_m_game_follow_btn_bg = 2131099988;
    public final static int microapp_m_game_follow_dialog_bg = 2131099989;
    public final static int microapp_m_game_icon_default = 2131099990;
    public final static int microapp_m_game_tip = 2131099991;
    public final static int microapp_m_guide_favourite_bubble_bg = 2131099992;
    public final static int microapp_m_ic_back = 2131099993;
    public final static int microapp_m_ic_back_support_rtl = 2131099994;
    /**
     * This run of 16 icon fields has one more entry than the 15 bdpapp_m_icon_ fields, because
     * microapp_m_icon_map_mark sits at 2131100001. As a result, no single offset converts between
     * the two families. microapp_m_icon_about_menu_item minus bdpapp_m_icon_about_menu_item is
     * 2131099995 − 2131099750 = 245, but for project_mode the gap is 2131100002 − 2131099756 =
     * 246.
     */
    public final static int microapp_m_icon_about_menu_item = 2131099995;
    public final static int microapp_m_icon_back_home_menu_item = 2131099996;
    public final static int microapp_m_icon_badge_more = 2131099997;
    public final static int microapp_m_icon_end_record_problem_menu_item = 2131099998;
    public final static int microapp_m_icon_favorite_miniapp_menu_item = 2131099999;
    public final static int microapp_m_icon_feedback_helper_menu_item = 2131100000;
    public final static int microapp_m_icon_map_mark = 2131100001;
    public final static int microapp_m_icon_project_mode_menu_item = 2131100002;
    public final static int microapp_m_icon_remove_favorite_miniapp_menu_item = 2131100003;
    public final static int microapp_m_icon_restart_miniapp_menu_item = 2131100004;
    public final static int microapp_m_icon_see_profile_menu_item = 2131100005;
    public final static int microapp_m_icon_settings_menu_item = 2131100006;
    public final static int microapp_m_icon_share_menu_item = 2131100007;
    public final static int microapp_m_icon_shortcut_menu_item = 2131100008;
    public final static int microapp_m_icon_start_record_problem_menu_item = 2131100009;
    public final static int microapp_m_icon_start_v_consonle_menu_item = 2131100010;
    public final static int microapp_m_keyboard_edittext_bg = 2131100011;
    public final static int microapp_m_keyboard_edittext_cursor = 2131100012;
    /**
     * There are five lefterbackicon variants here, three plain and two _support_rtl, holding
     * 2131100013 to 2131100017. They are distinct from the bdpapp_ and bdp_ fields with similar
     * endings.
     */
    public final static int microapp_m_lefterbackicon_titlebar_dark = 2131100013;
    public final static int microapp_m_lefterbackicon_titlebar_light = 2131100014;
    public final static int microapp_m_lefterbackicon_titlebar_light2 = 2131100015;
    public final static int microapp_m_lefterbackicon_titlebar_light2_support_rtl = 2131100016;
    public final static int microapp_m_lefterbackicon_titlebar_light_support_rtl = 2131100017;
    public final static int microapp_m_leftercloseicon_titlebar_light = 2131100018;
    public final static int microapp_m_list_item_back = 2131100019;
    public final static int microapp_m_loading_progress = 2131100020;
    /**
     * The eight microapp_m_map_ fields hold consecutive values from 2131100021 to 2131100028.
     */
    public final static int microapp_m_map_bottom = 2131100021;
    public final static int microapp_m_map_close = 2131100022;
    public final static int microapp_m_map_destinaion = 2131100023;
    public final static int microapp_m_map_dialog = 2131100024;
    public final static int microapp_m_map_location = 2131100025;
    public final static int microapp_m_map_nav = 2131100026;
    public final static int microapp_m_map_sentinel = 2131100027;
    public final static int microapp_m_map_sentinel_select = 2131100028;
    /**
     * The thirteen microapp_m_material_ fields hold 2131100029 to 2131100041. Pause, play and
     * replay each appear in bottom, fullscreen and plain forms, all with separate numbers.
     */
    public final static int microapp_m_material_bottom_pause = 2131100029;
    public final static int microapp_m_material_bottom_play = 2131100030;
    public final static int microapp_m_material_bottom_replay = 2131100031;
    public final static int microapp_m_material_fullscreen = 2131100032;
    public final static int microapp_m_material_fullscreen_exit = 2131100033;
    public final static int microapp_m_material_fullscreen_pause = 2131100034;
    public final static int microapp_m_material_fullscreen_play = 2131100035;
    public final static int microapp_m_material_fullscreen_replay = 2131100036;
    public final static int microapp_m_material_pause = 2131100037;
    public final static int microapp_m_material_play = 2131100038;
    public final static int microapp_m_material_replay = 2131100039;
    public final static int microapp_m_material_video_retry_bg = 2131100040;
    public final static int microapp_m_material_video_retry_bg_fullscreen = 2131100041;
    public final static int microapp_m_more_game_close = 2131100042;
    public final static int microapp_m_notification_icon = 2131100043;
    /**
     * The off and on entries are consecutive ints, 2131100044 and 2131100045, and they are not a
     * flag.
     */
    public final static int microapp_m_off_switch_all = 2131100044;
    public final static int microapp_m_on_switch_all = 2131100045;
    public final static int microapp_m_permission_privacy_policy_icon = 2131100046;
    public final static int microapp_m_scroll_indicator = 2131100047;
    public final static int microapp_m_secrecy_location = 2131100048;
    public final static int microapp_m_secrecy_microphone = 2131100049;
    public final static int microapp_m_secrecy_tip_loc = 2131100050;
    public final static int microapp_m_secrecy_tip_mic = 2131100051;
    public final static int microapp_m_selector_bt_shade = 2131100052;
    public final static int microapp_m_shadow_left = 2131100053;
    public final static int microapp_m_shadow_right = 2131100054;
    public final static int microapp_m_shape_bt_circular_corner_4dp_black_8 = 2131100055;
    public final static int microapp_m_shape_bt_circular_corner_4dp_red = 2131100056;
    public final static int microapp_m_shape_permission_dialog_circular_corner_4dp_white = 2131100057;
    public final static int microapp_m_shape_round_corner_4dp_white = 2131100058;
    public final static int microapp_m_start_game_bg = 2131100059;
    public final static int microapp_m_switch_track = 2131100060;
    public final static int microapp_m_text_indicator = 2131100061;
    /**
     * Twelve microapp_m_titlebar_ fields hold 2131100062 to 2131100073, with dark and light forms
     * kept as separate constants.
     */
    public final static int microapp_m_titlebar_back_dark = 2131100062;
    public final static int microapp_m_titlebar_bg_dark = 2131100063;
    public final static int microapp_m_titlebar_bg_light = 2131100064;
    public final static int microapp_m_titlebar_close_dark = 2131100065;
    public final static int microapp_m_titlebar_close_light = 2131100066;
    public final static int microapp_m_titlebar_home = 2131100067;
    public final static int microapp_m_titlebar_loading_dark = 2131100068;
    public final static int microapp_m_titlebar_loading_light = 2131100069;
    public final static int microapp_m_titlebar_menu_fav_light = 2131100070;
    public final static int microapp_m_titlebar_menu_faved_light = 2131100071;
    public final static int microapp_m_titlebar_menu_more_dark = 2131100072;
    public final static int microapp_m_titlebar_menu_more_light = 2131100073;
    public final static int microapp_m_toast_fail = 2131100074;
    public final static int microapp_m_toast_loading = 2131100075;
    public final static int microapp_m_toast_success = 2131100076;
    public final static int microapp_m_ued_checkbox_ok = 2131100077;
    public final static int microapp_m_ued_phone = 2131100078;
    public final static int microapp_m_vconsole = 2131100079;
    /**
     * Nine video entries, 2131100080 to 2131100088, close the microapp_m_ run. The numbers
     * 2131100089 and 2131100090 that follow are unused.
     */
    public final static int microapp_m_video = 2131100080;
    public final static int microapp_m_video_loading = 2131100081;
    public final static int microapp_m_video_loading_fullscreen = 2131100082;
    public final static int microapp_m_video_progress_bar = 2131100083;
    public final static int microapp_m_video_seek_bar = 2131100084;
    public final static int microapp_m_video_seek_bar_background = 2131100085;
    public final static int microapp_m_video_seek_bar_progress = 2131100086;
    public final static int microapp_m_video_seek_bar_secondary_progress = 2131100087;
    public final static int microapp_m_video_seek_bar_thumb = 2131100088;
    /**
     * The notification_ and notify_ fields form one stretch of 12 consecutive values, 2131100091
     * to 2131100102.
     */
    public final static int notification_action_background = 2131100091;
    public final static int notification_bg = 2131100092;
    public final static int notification_bg_low = 2131100093;
    public final static int notification_bg_low_normal = 2131100094;
    public final static int notification_bg_low_pressed = 2131100095;
    public final static int notification_bg_normal = 2131100096;
    public final static int notification_bg_normal_pressed = 2131100097;
    public final static int notification_icon_background = 2131100098;
    public final static int notification_template_icon_bg = 2131100099;
    public final static int notification_template_icon_low_bg = 2131100100;
    public final static int notification_tile_bg = 2131100101;
    public final static int notify_panel_notification_icon_bg = 2131100102;
    /**
     * After 12 unused numbers, 2131100103 to 2131100114, the picker_ run fills 15 consecutive
     * values from 2131100115 to 2131100129.
     */
    public final static int picker_back_icon = 2131100115;
    public final static int picker_background_tab = 2131100116;
    public final static int picker_bg = 2131100117;
    public final static int picker_bg_blue = 2131100118;
    public final static int picker_bg_white = 2131100119;
    public final static int picker_border = 2131100120;
    public final static int picker_chart_background = 2131100121;
    public final static int picker_chart_background2 = 2131100122;
    public final static int picker_close = 2131100123;
    public final static int picker_detail = 2131100124;
    public final static int picker_heat = 2131100125;
    public final static int picker_login = 2131100126;
    public final static int picker_login_bg = 2131100127;
    public final static int picker_logout_bg = 2131100128;
    public final static int picker_tip = 2131100129;
    /**
     * The 18 numbers from 2131100130 to 2131100147 are unused. strength_add and strength_bg take
     * 2131100148 and 2131100149.
     */
    public final static int strength_add = 2131100148;
    public final static int strength_bg = 2131100149;
    /**
     * strength_flash1 skips 2131100150 and 2131100151 and holds 2131100152. It is the only field
     * here with a trailing digit 1 and no neighbour numbered 2.
     */
    public final static int strength_flash1 = 2131100152;
    /**
     * After 7 unused numbers, 2131100153 to 2131100159, the tooltip_ pair holds 2131100160 and
     * 2131100161. The torch_ fields follow at 2131100162 to 2131100164 without a gap.
     */
    public final static int tooltip_frame_dark = 2131100160;
    public final static int tooltip_frame_light = 2131100161;
    public final static int torch_install_btn_background = 2131100162;
    public final static int torch_item_delete = 2131100163;
    public final static int torch_tab_line_background = 2131100164;
    /**
     * The tt_ run holds 100 consecutive values, 2131100165 to 2131100264. The blank lines inside
     * it do not break the numbering.
     */
    public final static int tt_ad_backup_bk = 2131100165;
    public final static int tt_ad_backup_bk2 = 2131100166;
    public final static int tt_ad_cover_btn_begin_bg = 2131100167;
    public final static int tt_ad_cover_btn_draw_begin_bg = 2131100168;
    public final static int tt_ad_download_progress_bar_horizontal = 2131100169;
    public final static int tt_ad_logo = 2131100170;
    public final static int tt_ad_logo_background = 2131100171;
    public final static int tt_ad_logo_reward_full = 2131100172;
    public final static int tt_ad_logo_small = 2131100173;
    public final static int tt_ad_skip_btn_bg = 2131100174;
    public final static int tt_back_video = 2131100175;
    public final static int tt_backup_btn_1 = 2131100176;
    public final static int tt_backup_btn_2 = 2131100177;
    public final static int tt_browser_download_selector = 2131100178;
    public final static int tt_browser_progress_style = 2131100179;
    public final static int tt_circle_solid_mian = 2131100180;
    /**
     * The three close_move entries hold 2131100181, 2131100182 and 2131100183. The plain form and
     * its normal and pressed forms are each their own constant.
     */
    public final static int tt_close_move_detail = 2131100181;
    public final static int tt_close_move_details_normal = 2131100182;
    public final static int tt_close_move_details_pressed = 2131100183;
    public final static int tt_comment_tv = 2131100184;
    public final static int tt_custom_dialog_bg = 2131100185;
    public final static int tt_detail_video_btn_bg = 2131100186;
    public final static int tt_dislike_bottom_seletor = 2131100187;
    public final static int tt_dislike_cancle_bg_selector = 2131100188;
    public final static int tt_dislike_dialog_bg = 2131100189;
    public final static int tt_dislike_icon = 2131100190;
    public final static int tt_dislike_icon2 = 2131100191;
    public final static int tt_dislike_middle_seletor = 2131100192;
    public final static int tt_dislike_son_tag = 2131100193;
    public final static int tt_dislike_top_bg = 2131100194;
    public final static int tt_dislike_top_seletor = 2131100195;
    public final static int tt_download_corner_bg = 2131100196;
    public final static int tt_draw_back_bg = 2131100197;
    public final static int tt_enlarge_video = 2131100198;
    public final static int tt_forward_video = 2131100199;
    public final static int tt_install_bk = 2131100200;
    public final static int tt_install_btn_bk = 2131100201;
    public final static int tt_leftbackbutton_titlebar_photo_preview = 2131100202;
    public final static int tt_leftbackicon_selector = 2131100203;
    public final static int tt_leftbackicon_selector_for_dark = 2131100204;
    public final static int tt_lefterbackicon_titlebar = 2131100205;

    /**
     * The value resumes at 2131100206, one above 2131100205 before the blank line.
     */
    public final static int tt_lefterbackicon_titlebar_for_dark = 2131100206;
    public final static int tt_lefterbackicon_titlebar_press = 2131100207;
    public final static int tt_lefterbackicon_titlebar_press_for_dark = 2131100208;
    /**
     * tt_mute holds 2131100209 and tt_unmute holds 2131100257, 48 apart. tt_splash_mute and
     * tt_splash_unmute are a separate pair at 2131100245 and 2131100246.
     */
    public final static int tt_mute = 2131100209;
    public final static int tt_mute_btn_bg = 2131100210;
    public final static int tt_new_pause_video = 2131100211;
    public final static int tt_new_pause_video_press = 2131100212;
    public final static int tt_new_play_video = 2131100213;
    public final static int tt_normalscreen_loading = 2131100214;
    public final static int tt_play_movebar_textpage = 2131100215;
    public final static int tt_playable_btn_bk = 2131100216;
    public final static int tt_playable_l_logo = 2131100217;
    public final static int tt_playable_progress_style = 2131100218;
    public final static int tt_refreshing_video_textpage = 2131100219;
    public final static int tt_refreshing_video_textpage_normal = 2131100220;
    public final static int tt_refreshing_video_textpage_pressed = 2131100221;
    public final static int tt_reward_countdown_bg = 2131100222;
    public final static int tt_reward_dislike_icon = 2131100223;
    public final static int tt_reward_full_new_bar_bg = 2131100224;
    public final static int tt_reward_full_new_bar_btn_bg = 2131100225;
    public final static int tt_reward_full_video_backup_btn_bg = 2131100226;
    public final static int tt_reward_video_download_btn_bg = 2131100227;
    public final static int tt_seek_progress = 2131100228;

    /**
     * The value resumes at 2131100229, one above 2131100228 before the blank line. It starts six
     * tt_seek_thumb entries that run to 2131100234.
     */
    public final static int tt_seek_thumb = 2131100229;
    public final static int tt_seek_thumb_fullscreen = 2131100230;
    public final static int tt_seek_thumb_fullscreen_press = 2131100231;
    public final static int tt_seek_thumb_fullscreen_selector = 2131100232;
    public final static int tt_seek_thumb_normal = 2131100233;
    public final static int tt_seek_thumb_press = 2131100234;
    public final static int tt_shadow_btn_back = 2131100235;
    public final static int tt_shadow_btn_back_withoutnight = 2131100236;
    public final static int tt_shadow_fullscreen_top = 2131100237;
    public final static int tt_shadow_lefterback_titlebar = 2131100238;
    public final static int tt_shadow_lefterback_titlebar_press = 2131100239;
    public final static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131100240;
    public final static int tt_shadow_lefterback_titlebar_withoutnight = 2131100241;
    public final static int tt_shrink_fullscreen = 2131100242;
    public final static int tt_shrink_video = 2131100243;
    public final static int tt_skip_text_bg = 2131100244;
    public final static int tt_splash_mute = 2131100245;
    public final static int tt_splash_unmute = 2131100246;
    public final static int tt_star_empty_bg = 2131100247;
    public final static int tt_star_full_bg = 2131100248;
    public final static int tt_stop_movebar_textpage = 2131100249;
    public final static int tt_suggestion_logo = 2131100250;
    /**
     * The six tt_titlebar_close_ fields hold 2131100251 to 2131100256. Each pressed, selector and
     * for_dark combination is its own number.
     */
    public final static int tt_titlebar_close_drawable = 2131100251;
    public final static int tt_titlebar_close_for_dark = 2131100252;
    public final static int tt_titlebar_close_press = 2131100253;
    public final static int tt_titlebar_close_press_for_dark = 2131100254;
    public final static int tt_titlebar_close_seletor = 2131100255;
    public final static int tt_titlebar_close_seletor_for_dark = 2131100256;
    public final static int tt_unmute = 2131100257;
    public final static int tt_video_black_desc_gradient = 2131100258;
    public final static int tt_video_close_drawable = 2131100259;
    public final static int tt_video_loading_progress_bar = 2131100260;
    public final static int tt_video_progress_drawable = 2131100261;
    public final static int tt_video_traffic_continue_play_bg = 2131100262;
    public final static int tt_white_lefterbackicon_titlebar = 2131100263;
    public final static int tt_white_lefterbackicon_titlebar_press = 2131100264;
    /**
     * The ttdownloader_ run has 17 fields holding 2131100265 to 2131100281. Because values rise
     * strictly, the last field here, ttdownloader_icon_finger, carries the largest number in the
     * class, 633 above the first field's 2131099648.
     */
    public final static int ttdownloader_bg_ad_corner_red_button = 2131100265;
    public final static int ttdownloader_bg_ad_install_vivo = 2131100266;
    public final static int ttdownloader_bg_ad_left_corner_gray = 2131100267;
    public final static int ttdownloader_bg_ad_right_corner_gray = 2131100268;
    public final static int ttdownloader_bg_ad_white_top_corner = 2131100269;
    public final static int ttdownloader_bg_button_blue_corner = 2131100270;
    public final static int ttdownloader_bg_huawei_btn1 = 2131100271;
    public final static int ttdownloader_bg_huawei_btn2 = 2131100272;
    public final static int ttdownloader_bg_kllk_btn1 = 2131100273;
    public final static int ttdownloader_bg_kllk_btn2 = 2131100274;
    public final static int ttdownloader_bg_phone_border = 2131100275;
    public final static int ttdownloader_bg_phone_cover = 2131100276;
    public final static int ttdownloader_bg_transparent = 2131100277;
    public final static int ttdownloader_bg_vivo_btn1 = 2131100278;
    public final static int ttdownloader_bg_vivo_btn2 = 2131100279;
    public final static int ttdownloader_bg_white_corner = 2131100280;
    public final static int ttdownloader_icon_finger = 2131100281;
  
  
  }
