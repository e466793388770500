/*
 * Maps names to fixed int ids through static final fields; the class has no methods, so callers
 * only read the fields. Most fields get their value in their declaration and are compile-time
 * constants. The rest are blank finals that the static initializer at the end of the class
 * assigns. Read in declaration order, the ids strictly increase and no two fields share a value,
 * while the names run in string order, so the fields form one sorted table. The only order the
 * code needs is that the static initializer runs before a blank final is read, and class
 * initialization provides that.
 */
package app.res2;

/**
 * Final, so no subclass can exist, and every member is static, so code refers to each id as
 * DrawableIds.name. The class declares no constructor, so Java supplies a default one, but an
 * instance would carry no state of its own. The class holds the numbers and nothing else; no code
 * in it looks up, checks or converts an id.
 */
public final class DrawableIds {
   /**
    * Smallest id in the class, 2131099648; in this run each field takes the previous value plus
    * one, so the next field is 2131099649. As a compile-time constant, this value is copied into
    * each class that references it when that class is compiled. Changing the number here therefore
    * has no effect on those classes until they are recompiled as well.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
   public static final int abc_action_bar_item_background_material = 2131099649;
   public static final int abc_btn_borderless_material = 2131099650;
   public static final int abc_btn_check_material = 2131099651;
   /**
    * The suffixes 000 and 015 here and on the next field sit on adjacent ids 2131099652 and
    * 2131099653. The digits belong to the name only and say nothing about the distance between
    * ids.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
   public static final int abc_btn_colored_material = 2131099654;
   public static final int abc_btn_default_mtrl_shape = 2131099655;
   public static final int abc_btn_radio_material = 2131099656;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
   /**
    * The same holds for 00001 and 00012: the two fields hold 2131099659 and 2131099660, one apart,
    * although the digits in their names differ by eleven.
    */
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
   public static final int abc_vector_test = 2131099731;
   /**
    * Follows abc_vector_test (2131099731) directly with 2131099732. The numbering runs straight
    * across name prefixes, so no prefix owns a reserved block of values; adding a field anywhere
    * in the sorted order would shift every later id if the table were regenerated.
    */
   public static final int ad_circle_progress_bar = 2131099732;
   public static final int appdownloader_action_bg = 2131099733;
   public static final int appdownloader_action_new_bg = 2131099734;
   public static final int appdownloader_ad_detail_download_progress = 2131099735;
   public static final int appdownloader_detail_download_success_bg = 2131099736;
   public static final int appdownloader_download_progress_bar_horizontal = 2131099737;
   public static final int appdownloader_download_progress_bar_horizontal_new = 2131099738;
   public static final int appdownloader_download_progress_bar_horizontal_night = 2131099739;
   public static final int back_bg = 2131099740;
   public static final int baidu_ad_logo = 2131099741;
   public static final int bdp_lefterbackicon_titlebar_light2_rtl = 2131099742;
   public static final int bdp_lefterbackicon_titlebar_light_rtl = 2131099743;
   public static final int bdpapp_lefterbackicon_titlebar_dark = 2131099744;
   public static final int bdpapp_lefterbackicon_titlebar_light = 2131099745;
   public static final int bdpapp_lefterbackicon_titlebar_light2 = 2131099746;
   public static final int bdpapp_leftercloseicon_titlebar_light = 2131099747;
   public static final int bdpapp_m_bg_slide_hint = 2131099748;
   public static final int bdpapp_m_button_switch_all = 2131099749;
   public static final int bdpapp_m_icon_about_menu_item = 2131099750;
   public static final int bdpapp_m_icon_back_home_menu_item = 2131099751;
   public static final int bdpapp_m_icon_badge_more = 2131099752;
   public static final int bdpapp_m_icon_end_record_problem_menu_item = 2131099753;
   public static final int bdpapp_m_icon_favorite_miniapp_menu_item = 2131099754;
   public static final int bdpapp_m_icon_feedback_helper_menu_item = 2131099755;
   public static final int bdpapp_m_icon_project_mode_menu_item = 2131099756;
   public static final int bdpapp_m_icon_remove_favorite_miniapp_menu_item = 2131099757;
   public static final int bdpapp_m_icon_restart_miniapp_menu_item = 2131099758;
   public static final int bdpapp_m_icon_see_profile_menu_item = 2131099759;
   public static final int bdpapp_m_icon_settings_menu_item = 2131099760;
   public static final int bdpapp_m_icon_share_menu_item = 2131099761;
   public static final int bdpapp_m_icon_shortcut_menu_item = 2131099762;
   public static final int bdpapp_m_icon_start_record_problem_menu_item = 2131099763;
   public static final int bdpapp_m_icon_start_v_consonle_menu_item = 2131099764;
   public static final int bdpapp_m_loading_progress = 2131099765;
   public static final int bdpapp_m_off_switch_all = 2131099766;
   public static final int bdpapp_m_on_switch_all = 2131099767;
   public static final int bdpapp_m_scroll_indicator = 2131099768;
   public static final int bdpapp_m_shape_round_corner_4dp_white = 2131099769;
   public static final int bdpapp_m_switch_track = 2131099770;
   public static final int bdpapp_m_titlebar_close_dark = 2131099771;
   public static final int bdpapp_m_titlebar_close_light = 2131099772;
   public static final int bdpapp_m_titlebar_home_dark = 2131099773;
   public static final int bdpapp_m_titlebar_loading_dark = 2131099774;
   public static final int bdpapp_m_titlebar_loading_light = 2131099775;
   public static final int bdpapp_m_titlebar_menu_more_dark = 2131099776;
   public static final int bdpapp_m_titlebar_menu_more_light = 2131099777;
   public static final int bdpapp_m_toast_fail = 2131099778;
   public static final int bdpapp_m_toast_loading = 2131099779;
   public static final int bdpapp_m_toast_success = 2131099780;
   public static final int bdpapp_titlebar_bg_dark = 2131099781;
   public static final int bdpapp_titlebar_bg_light = 2131099782;
   /**
    * The run skips a value here: bdpapp_titlebar_bg_light holds 2131099782 and this field holds
    * 2131099784, so no field in this class has 2131099783. Code must not assume that the ids form
    * one unbroken range or derive a neighbouring id by adding one across such a step.
    */
   public static final int bg_answer_panel = 2131099784;
   public static final int bg_combo_progress = 2131099785;
   public static final int bg_game_panel = 2131099786;
   public static final int bg_timer = 2131099787;
   /**
    * First blank final: declared without a value and assigned 2131099788 in the static
    * initializer. Because of that it is not a constant expression. Other classes read it from this
    * class at run time instead of inlining it, and it can't serve as a case label in a switch
    * statement. Its value still fits the sorted order, between bg_timer at 2131099787 and close at
    * 2131099795.
    */
   public static final int bg_word_blank;
   public static final int bg_word_blank_selected;
   public static final int bg_word_confirm;
   public static final int bg_word_error;
   public static final int bg_word_fixed;
   /**
    * Jumps from 2131099792, which bg_word_fixed gets in the static initializer, to 2131099795, so
    * 2131099793 and 2131099794 belong to no field. The five bg_word_ blank finals fill 2131099788
    * to 2131099792 without a step.
    */
   public static final int close = 2131099795;
   public static final int commerce_ic_commerce_float_video_close = 2131099796;
   public static final int common_dialog_shard_icon = 2131099797;
   public static final int common_dilaog_shard_close = 2131099798;
   public static final int common_loading_progressbar_c = 2131099799;
   /**
    * The common_prize_ fields hold 2131099800 to 2131099816 in string order of their full names.
    * Digits inside these names sort as characters, so their order follows the letters and digits
    * of each name, not any quantity the digits suggest.
    */
   public static final int common_prize_360n5 = 2131099800;
   public static final int common_prize_360routermini = 2131099801;
   public static final int common_prize_card100 = 2131099802;
   public static final int common_prize_card30 = 2131099803;
   public static final int common_prize_card50 = 2131099804;
   public static final int common_prize_goldingot = 2131099805;
   public static final int common_prize_honor20 = 2131099806;
   public static final int common_prize_huaweip40 = 2131099807;
   public static final int common_prize_iphone12 = 2131099808;
   public static final int common_prize_nova7 = 2131099809;
   public static final int common_prize_oppo_reno4 = 2131099810;
   public static final int common_prize_power10000 = 2131099811;
   public static final int common_prize_redmi10x = 2131099812;
   public static final int common_prize_tmallboom = 2131099813;
   public static final int common_prize_vivos6 = 2131099814;
   public static final int common_prize_xiaomi10 = 2131099815;
   public static final int common_prize_xiaomibracelet5 = 2131099816;
   public static final int common_progress_fish = 2131099817;
   public static final int common_shard_blue = 2131099818;
   public static final int common_shard_ingot = 2131099819;
   public static final int common_shard_yellow = 2131099820;
   /**
    * Starts at 2131099825 after common_shard_yellow at 2131099820, so the four values 2131099821
    * to 2131099824 belong to no field in this class.
    */
   public static final int download_ad_btn = 2131099825;
   public static final int download_ad_btn2 = 2131099826;
   public static final int enter_ad_boder = 2131099827;
   public static final int enter_ad_content = 2131099828;
   /**
    * Blank final, like enter_ad_light2 below; the static initializer assigns them 2131099829 and
    * 2131099830. These slot between enter_ad_content at 2131099828 and enter_bg at 2131099831, so
    * the literal and initializer-assigned fields form one unbroken run here.
    */
   public static final int enter_ad_light1;
   public static final int enter_ad_light2;
   public static final int enter_bg = 2131099831;
   public static final int enter_button_bg = 2131099832;
   public static final int fail_bg = 2131099833;
   /**
    * Blank final set to 2131099834 in the static initializer, between fail_bg at 2131099833 and
    * gdt_ad_logo at 2131099835. Like the other blank finals, reading it from another class first
    * causes this class to be initialized.
    */
   public static final int fail_check;
   /**
    * The gdt_ fields run without a step from 2131099835 to 2131099859, one per name in string
    * order, so gdt_ic_volume_on holds the largest value of the group.
    */
   public static final int gdt_ad_logo = 2131099835;
   public static final int gdt_ic_back = 2131099836;
   public static final int gdt_ic_browse = 2131099837;
   public static final int gdt_ic_download = 2131099838;
   public static final int gdt_ic_enter_fullscreen = 2131099839;
   public static final int gdt_ic_exit_fullscreen = 2131099840;
   public static final int gdt_ic_express_back_to_port = 2131099841;
   public static final int gdt_ic_express_close = 2131099842;
   public static final int gdt_ic_express_enter_fullscreen = 2131099843;
   public static final int gdt_ic_express_pause = 2131099844;
   public static final int gdt_ic_express_play = 2131099845;
   public static final int gdt_ic_express_volume_off = 2131099846;
   public static final int gdt_ic_express_volume_on = 2131099847;
   public static final int gdt_ic_native_back = 2131099848;
   public static final int gdt_ic_native_download = 2131099849;
   public static final int gdt_ic_native_volume_off = 2131099850;
   public static final int gdt_ic_native_volume_on = 2131099851;
   public static final int gdt_ic_pause = 2131099852;
   public static final int gdt_ic_play = 2131099853;
   public static final int gdt_ic_progress_thumb_normal = 2131099854;
   public static final int gdt_ic_replay = 2131099855;
   public static final int gdt_ic_seekbar_background = 2131099856;
   public static final int gdt_ic_seekbar_progress = 2131099857;
   public static final int gdt_ic_volume_off = 2131099858;
   public static final int gdt_ic_volume_on = 2131099859;
   /**
    * Starts at 2131099862 after gdt_ic_volume_on at 2131099859, so 2131099860 and 2131099861
    * belong to no field.
    */
   public static final int hint_view_bg = 2131099862;
   public static final int hint_view_light = 2131099863;
   public static final int home = 2131099864;
   /**
    * Holds 2131099903 while home holds 2131099864, so the 38 values from 2131099865 to 2131099902
    * belong to no field in this class. The next field skips one more value and holds 2131099905.
    */
   public static final int ic_game_back = 2131099903;
   public static final int ic_play_circle_outline_black_48dp = 2131099905;
   public static final int ic_title_back = 2131099906;
   /**
    * Blank finals through img_combo_ygzq, assigned 2131099909 to 2131099920 in the static
    * initializer in this same order. String order puts img_combo_10 between img_combo_1 and
    * img_combo_2. So img_combo_1 + 1 gives 2131099910, which is img_combo_10, not img_combo_2 at
    * 2131099911. A caller wanting the nth image must pick the field by name, not by offset from
    * img_combo_1. The two letter-suffixed names come after all the digit-suffixed ones.
    */
   public static final int img_combo_1;
   public static final int img_combo_10;
   public static final int img_combo_2;
   public static final int img_combo_3;
   public static final int img_combo_4;
   public static final int img_combo_5;
   public static final int img_combo_6;
   public static final int img_combo_7;
   public static final int img_combo_8;
   public static final int img_combo_9;
   public static final int img_combo_lj;
   public static final int img_combo_ygzq;
   /**
    * Literal field holding 2131099921, between the blank final img_combo_ygzq at 2131099920 and
    * the blank final img_limit_fail at 2131099922. Literal and blank-final fields interleave
    * within one numbering, so which kind a field is says nothing about its position.
    */
   public static final int img_light_decoration = 2131099921;
   /**
    * Blank finals through img_limit_star_light, assigned 2131099922 to 2131099925 by the static
    * initializer in declaration order. img_main_background then continues with 2131099926.
    */
   public static final int img_limit_fail;
   public static final int img_limit_passed;
   public static final int img_limit_star_dark;
   public static final int img_limit_star_light;
   public static final int img_main_background = 2131099926;
   public static final int img_shadow = 2131099927;
   /**
    * Holds 2131099929 after img_shadow at 2131099927, leaving 2131099928 without a field.
    */
   public static final int main_background = 2131099929;
   public static final int microapp_g_bg_slide_hint = 2131099930;
   public static final int microapp_g_scroll_indicator = 2131099931;
   public static final int microapp_g_shape_round_corner_4dp_white = 2131099932;
   public static final int microapp_g_volume_call = 2131099933;
   public static final int microapp_g_volume_music = 2131099934;
   public static final int microapp_g_volume_progress = 2131099935;
   public static final int microapp_g_volume_progress_bg = 2131099936;
   public static final int microapp_g_volume_progress_fg = 2131099937;
   public static final int microapp_g_volume_thumb = 2131099938;
   /**
    * The microapp_m_ fields that follow take 150 consecutive values, from 2131099939 here to
    * 2131100088 on microapp_m_video_seek_bar_thumb, with no step between them. Within this group,
    * the field at position k, counting from zero, holds 2131099939 plus k. That holds only as long
    * as no name is added to or removed from the group.
    */
   public static final int microapp_m_about_goto = 2131099939;
   public static final int microapp_m_about_goto_support_rtl = 2131099940;
   public static final int microapp_m_abp_ic_micro_close = 2131099941;
   public static final int microapp_m_action_btn = 2131099942;
   public static final int microapp_m_addimage_feedback = 2131099943;
   public static final int microapp_m_address_clear_icon = 2131099944;
   public static final int microapp_m_anchor_btn_add_icon = 2131099945;
   public static final int microapp_m_anchor_btn_remove_icon = 2131099946;
   public static final int microapp_m_anchor_btn_shape = 2131099947;
   public static final int microapp_m_bg_slide_hint = 2131099948;
   public static final int microapp_m_bg_subscription_item = 2131099949;
   public static final int microapp_m_black_asc_gradient = 2131099950;
   public static final int microapp_m_black_desc_gradient = 2131099951;
   public static final int microapp_m_btn_red_normal = 2131099952;
   public static final int microapp_m_btn_selected = 2131099953;
   public static final int microapp_m_btn_unselected = 2131099954;
   public static final int microapp_m_button_switch_all = 2131099955;
   public static final int microapp_m_camer = 2131099956;
   public static final int microapp_m_cb_unchecked = 2131099957;
   public static final int microapp_m_cb_unchecked_2 = 2131099958;
   public static final int microapp_m_circle_question = 2131099959;
   public static final int microapp_m_circle_selected = 2131099960;
   public static final int microapp_m_circle_unselect = 2131099961;
   public static final int microapp_m_confirmbar_boder = 2131099962;
   public static final int microapp_m_default_check = 2131099963;
   public static final int microapp_m_default_image = 2131099964;
   public static final int microapp_m_deleteimage_feedback = 2131099965;
   public static final int microapp_m_dialog_bg = 2131099966;
   public static final int microapp_m_dialog_more_game_bg = 2131099967;
   public static final int microapp_m_dialog_more_game_btn_bg = 2131099968;
   public static final int microapp_m_dialog_more_game_list_bg = 2131099969;
   public static final int microapp_m_dialog_more_game_list_scrollbar = 2131099970;
   public static final int microapp_m_dialog_vi_et_bg = 2131099971;
   public static final int microapp_m_dialog_vi_et_cursor = 2131099972;
   public static final int microapp_m_divider_menu_item = 2131099973;
   public static final int microapp_m_faq_list_more = 2131099974;
   public static final int microapp_m_faq_list_more_support_rtl = 2131099975;
   public static final int microapp_m_favorite_close = 2131099976;
   public static final int microapp_m_favorite_guide_add = 2131099977;
   public static final int microapp_m_favorite_guide_bar = 2131099978;
   public static final int microapp_m_favorite_guide_close = 2131099979;
   public static final int microapp_m_feedback_add_icon = 2131099980;
   public static final int microapp_m_feedback_contact_error = 2131099981;
   public static final int microapp_m_feedback_delete = 2131099982;
   public static final int microapp_m_feedback_detail_useful = 2131099983;
   public static final int microapp_m_feedback_detail_useful_red = 2131099984;
   public static final int microapp_m_feedback_detail_useful_white = 2131099985;
   public static final int microapp_m_feedback_load_image_gray_bg = 2131099986;
   public static final int microapp_m_feedback_qa = 2131099987;
   public static final int microapp_m_game_follow_btn_bg = 2131099988;
   public static final int microapp_m_game_follow_dialog_bg = 2131099989;
   public static final int microapp_m_game_icon_default = 2131099990;
   public static final int microapp_m_game_tip = 2131099991;
   public static final int microapp_m_guide_favourite_bubble_bg = 2131099992;
   public static final int microapp_m_ic_back = 2131099993;
   public static final int microapp_m_ic_back_support_rtl = 2131099994;
   public static final int microapp_m_icon_about_menu_item = 2131099995;
   public static final int microapp_m_icon_back_home_menu_item = 2131099996;
   public static final int microapp_m_icon_badge_more = 2131099997;
   public static final int microapp_m_icon_end_record_problem_menu_item = 2131099998;
   public static final int microapp_m_icon_favorite_miniapp_menu_item = 2131099999;
   /**
    * Holds 2131100000 right after 2131099999 on the previous field, showing that the sequence runs
    * on in plain ones across the change in leading digits.
    */
   public static final int microapp_m_icon_feedback_helper_menu_item = 2131100000;
   public static final int microapp_m_icon_map_mark = 2131100001;
   public static final int microapp_m_icon_project_mode_menu_item = 2131100002;
   public static final int microapp_m_icon_remove_favorite_miniapp_menu_item = 2131100003;
   public static final int microapp_m_icon_restart_miniapp_menu_item = 2131100004;
   public static final int microapp_m_icon_see_profile_menu_item = 2131100005;
   public static final int microapp_m_icon_settings_menu_item = 2131100006;
   public static final int microapp_m_icon_share_menu_item = 2131100007;
   public static final int microapp_m_icon_shortcut_menu_item = 2131100008;
   public static final int microapp_m_icon_start_record_problem_menu_item = 2131100009;
   public static final int microapp_m_icon_start_v_consonle_menu_item = 2131100010;
   public static final int microapp_m_keyboard_edittext_bg = 2131100011;
   public static final int microapp_m_keyboard_edittext_cursor = 2131100012;
   public static final int microapp_m_lefterbackicon_titlebar_dark = 2131100013;
   public static final int microapp_m_lefterbackicon_titlebar_light = 2131100014;
   public static final int microapp_m_lefterbackicon_titlebar_light2 = 2131100015;
   public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl = 2131100016;
   public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl = 2131100017;
   public static final int microapp_m_leftercloseicon_titlebar_light = 2131100018;
   public static final int microapp_m_list_item_back = 2131100019;
   public static final int microapp_m_loading_progress = 2131100020;
   public static final int microapp_m_map_bottom = 2131100021;
   public static final int microapp_m_map_close = 2131100022;
   public static final int microapp_m_map_destinaion = 2131100023;
   public static final int microapp_m_map_dialog = 2131100024;
   public static final int microapp_m_map_location = 2131100025;
   public static final int microapp_m_map_nav = 2131100026;
   public static final int microapp_m_map_sentinel = 2131100027;
   public static final int microapp_m_map_sentinel_select = 2131100028;
   public static final int microapp_m_material_bottom_pause = 2131100029;
   public static final int microapp_m_material_bottom_play = 2131100030;
   public static final int microapp_m_material_bottom_replay = 2131100031;
   public static final int microapp_m_material_fullscreen = 2131100032;
   public static final int microapp_m_material_fullscreen_exit = 2131100033;
   public static final int microapp_m_material_fullscreen_pause = 2131100034;
   public static final int microapp_m_material_fullscreen_play = 2131100035;
   public static final int microapp_m_material_fullscreen_replay = 2131100036;
   public static final int microapp_m_material_pause = 2131100037;
   public static final int microapp_m_material_play = 2131100038;
   public static final int microapp_m_material_replay = 2131100039;
   public static final int microapp_m_material_video_retry_bg = 2131100040;
   public static final int microapp_m_material_video_retry_bg_fullscreen = 2131100041;
   public static final int microapp_m_more_game_close = 2131100042;
   public static final int microapp_m_notification_icon = 2131100043;
   public static final int microapp_m_off_switch_all = 2131100044;
   public static final int microapp_m_on_switch_all = 2131100045;
   public static final int microapp_m_permission_privacy_policy_icon = 2131100046;
   public static final int microapp_m_scroll_indicator = 2131100047;
   public static final int microapp_m_secrecy_location = 2131100048;
   public static final int microapp_m_secrecy_microphone = 2131100049;
   public static final int microapp_m_secrecy_tip_loc = 2131100050;
   public static final int microapp_m_secrecy_tip_mic = 2131100051;
   public static final int microapp_m_selector_bt_shade = 2131100052;
   public static final int microapp_m_shadow_left = 2131100053;
   public static final int microapp_m_shadow_right = 2131100054;
   public static final int microapp_m_shape_bt_circular_corner_4dp_black_8 = 2131100055;
   public static final int microapp_m_shape_bt_circular_corner_4dp_red = 2131100056;
   public static final int microapp_m_shape_permission_dialog_circular_corner_4dp_white = 2131100057;
   public static final int microapp_m_shape_round_corner_4dp_white = 2131100058;
   public static final int microapp_m_start_game_bg = 2131100059;
   public static final int microapp_m_switch_track = 2131100060;
   public static final int microapp_m_text_indicator = 2131100061;
   public static final int microapp_m_titlebar_back_dark = 2131100062;
   public static final int microapp_m_titlebar_bg_dark = 2131100063;
   public static final int microapp_m_titlebar_bg_light = 2131100064;
   public static final int microapp_m_titlebar_close_dark = 2131100065;
   public static final int microapp_m_titlebar_close_light = 2131100066;
   public static final int microapp_m_titlebar_home = 2131100067;
   public static final int microapp_m_titlebar_loading_dark = 2131100068;
   public static final int microapp_m_titlebar_loading_light = 2131100069;
   public static final int microapp_m_titlebar_menu_fav_light = 2131100070;
   public static final int microapp_m_titlebar_menu_faved_light = 2131100071;
   public static final int microapp_m_titlebar_menu_more_dark = 2131100072;
   public static final int microapp_m_titlebar_menu_more_light = 2131100073;
   public static final int microapp_m_toast_fail = 2131100074;
   public static final int microapp_m_toast_loading = 2131100075;
   public static final int microapp_m_toast_success = 2131100076;
   public static final int microapp_m_ued_checkbox_ok = 2131100077;
   public static final int microapp_m_ued_phone = 2131100078;
   public static final int microapp_m_vconsole = 2131100079;
   public static final int microapp_m_video = 2131100080;
   public static final int microapp_m_video_loading = 2131100081;
   public static final int microapp_m_video_loading_fullscreen = 2131100082;
   public static final int microapp_m_video_progress_bar = 2131100083;
   public static final int microapp_m_video_seek_bar = 2131100084;
   public static final int microapp_m_video_seek_bar_background = 2131100085;
   public static final int microapp_m_video_seek_bar_progress = 2131100086;
   public static final int microapp_m_video_seek_bar_secondary_progress = 2131100087;
   public static final int microapp_m_video_seek_bar_thumb = 2131100088;
   public static final int money = 2131100089;
   /**
    * Blank final assigned 2131100090 in the static initializer, between money at 2131100089 and
    * notification_action_background at 2131100091. Since it is not a compile-time constant, code
    * in a switch statement has to compare against it with if tests rather than a case label.
    */
   public static final int next_bg;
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
    * Holds 2131100115 after notify_panel_notification_icon_bg at 2131100102, so the twelve values
    * 2131100103 to 2131100114 belong to no field.
    */
   public static final int picker_back_icon = 2131100115;
   public static final int picker_background_tab = 2131100116;
   public static final int picker_bg = 2131100117;
   public static final int picker_bg_blue = 2131100118;
   public static final int picker_bg_white = 2131100119;
   public static final int picker_border = 2131100120;
   public static final int picker_chart_background = 2131100121;
   public static final int picker_chart_background2 = 2131100122;
   public static final int picker_close = 2131100123;
   public static final int picker_detail = 2131100124;
   public static final int picker_heat = 2131100125;
   public static final int picker_login = 2131100126;
   public static final int picker_login_bg = 2131100127;
   public static final int picker_logout_bg = 2131100128;
   public static final int picker_tip = 2131100129;
   /**
    * Holds 2131100132 after picker_tip at 2131100129, leaving 2131100130 and 2131100131 without a
    * field.
    */
   public static final int redbag_bg = 2131100132;
   public static final int redbag_open = 2131100133;
   /**
    * Blank final assigned 2131100134 in the static initializer. The next field, strength_abandon,
    * holds 2131100147, so the twelve values 2131100135 to 2131100146 belong to no field.
    */
   public static final int restart;
   public static final int strength_abandon = 2131100147;
   public static final int strength_add = 2131100148;
   public static final int strength_bg = 2131100149;
   public static final int strength_box = 2131100150;
   public static final int strength_flash = 2131100151;
   /**
    * Blank final assigned 2131100152, between strength_flash at 2131100151 and strength_open at
    * 2131100153. A name that differs from its neighbour by one trailing digit still gets its own
    * distinct id.
    */
   public static final int strength_flash1;
   public static final int strength_open = 2131100153;
   public static final int strength_success_double = 2131100154;
   public static final int strength_success_flash = 2131100155;
   public static final int strength_success_receive = 2131100156;
   public static final int success_bg = 2131100157;
   /**
    * Blank final assigned 2131100158, between success_bg at 2131100157 and time_bg at 2131100159.
    * From time_bg to the last field the ids run on in ones without a step.
    */
   public static final int success_check;
   public static final int time_bg = 2131100159;
   public static final int tooltip_frame_dark = 2131100160;
   public static final int tooltip_frame_light = 2131100161;
   public static final int torch_install_btn_background = 2131100162;
   public static final int torch_item_delete = 2131100163;
   public static final int torch_tab_line_background = 2131100164;
   public static final int tt_ad_backup_bk = 2131100165;
   public static final int tt_ad_backup_bk2 = 2131100166;
   public static final int tt_ad_cover_btn_begin_bg = 2131100167;
   public static final int tt_ad_cover_btn_draw_begin_bg = 2131100168;
   public static final int tt_ad_download_progress_bar_horizontal = 2131100169;
   public static final int tt_ad_logo = 2131100170;
   public static final int tt_ad_logo_background = 2131100171;
   public static final int tt_ad_logo_reward_full = 2131100172;
   public static final int tt_ad_logo_small = 2131100173;
   public static final int tt_ad_skip_btn_bg = 2131100174;
   public static final int tt_back_video = 2131100175;
   public static final int tt_backup_btn_1 = 2131100176;
   public static final int tt_backup_btn_2 = 2131100177;
   public static final int tt_browser_download_selector = 2131100178;
   public static final int tt_browser_progress_style = 2131100179;
   public static final int tt_circle_solid_mian = 2131100180;
   public static final int tt_close_move_detail = 2131100181;
   public static final int tt_close_move_details_normal = 2131100182;
   public static final int tt_close_move_details_pressed = 2131100183;
   public static final int tt_comment_tv = 2131100184;
   public static final int tt_custom_dialog_bg = 2131100185;
   public static final int tt_detail_video_btn_bg = 2131100186;
   public static final int tt_dislike_bottom_seletor = 2131100187;
   public static final int tt_dislike_cancle_bg_selector = 2131100188;
   public static final int tt_dislike_dialog_bg = 2131100189;
   public static final int tt_dislike_icon = 2131100190;
   public static final int tt_dislike_icon2 = 2131100191;
   public static final int tt_dislike_middle_seletor = 2131100192;
   public static final int tt_dislike_son_tag = 2131100193;
   public static final int tt_dislike_top_bg = 2131100194;
   public static final int tt_dislike_top_seletor = 2131100195;
   public static final int tt_download_corner_bg = 2131100196;
   public static final int tt_draw_back_bg = 2131100197;
   public static final int tt_enlarge_video = 2131100198;
   public static final int tt_forward_video = 2131100199;
   public static final int tt_install_bk = 2131100200;
   public static final int tt_install_btn_bk = 2131100201;
   public static final int tt_leftbackbutton_titlebar_photo_preview = 2131100202;
   public static final int tt_leftbackicon_selector = 2131100203;
   public static final int tt_leftbackicon_selector_for_dark = 2131100204;
   public static final int tt_lefterbackicon_titlebar = 2131100205;
   public static final int tt_lefterbackicon_titlebar_for_dark = 2131100206;
   public static final int tt_lefterbackicon_titlebar_press = 2131100207;
   public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131100208;
   public static final int tt_mute = 2131100209;
   public static final int tt_mute_btn_bg = 2131100210;
   public static final int tt_new_pause_video = 2131100211;
   public static final int tt_new_pause_video_press = 2131100212;
   public static final int tt_new_play_video = 2131100213;
   public static final int tt_normalscreen_loading = 2131100214;
   public static final int tt_play_movebar_textpage = 2131100215;
   public static final int tt_playable_btn_bk = 2131100216;
   public static final int tt_playable_l_logo = 2131100217;
   public static final int tt_playable_progress_style = 2131100218;
   public static final int tt_refreshing_video_textpage = 2131100219;
   public static final int tt_refreshing_video_textpage_normal = 2131100220;
   public static final int tt_refreshing_video_textpage_pressed = 2131100221;
   public static final int tt_reward_countdown_bg = 2131100222;
   public static final int tt_reward_dislike_icon = 2131100223;
   public static final int tt_reward_full_new_bar_bg = 2131100224;
   public static final int tt_reward_full_new_bar_btn_bg = 2131100225;
   public static final int tt_reward_full_video_backup_btn_bg = 2131100226;
   public static final int tt_reward_video_download_btn_bg = 2131100227;
   public static final int tt_seek_progress = 2131100228;
   public static final int tt_seek_thumb = 2131100229;
   public static final int tt_seek_thumb_fullscreen = 2131100230;
   public static final int tt_seek_thumb_fullscreen_press = 2131100231;
   public static final int tt_seek_thumb_fullscreen_selector = 2131100232;
   public static final int tt_seek_thumb_normal = 2131100233;
   public static final int tt_seek_thumb_press = 2131100234;
   public static final int tt_shadow_btn_back = 2131100235;
   public static final int tt_shadow_btn_back_withoutnight = 2131100236;
   public static final int tt_shadow_fullscreen_top = 2131100237;
   public static final int tt_shadow_lefterback_titlebar = 2131100238;
   public static final int tt_shadow_lefterback_titlebar_press = 2131100239;
   public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131100240;
   public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131100241;
   public static final int tt_shrink_fullscreen = 2131100242;
   public static final int tt_shrink_video = 2131100243;
   public static final int tt_skip_text_bg = 2131100244;
   public static final int tt_splash_mute = 2131100245;
   public static final int tt_splash_unmute = 2131100246;
   public static final int tt_star_empty_bg = 2131100247;
   public static final int tt_star_full_bg = 2131100248;
   public static final int tt_stop_movebar_textpage = 2131100249;
   public static final int tt_suggestion_logo = 2131100250;
   public static final int tt_titlebar_close_drawable = 2131100251;
   public static final int tt_titlebar_close_for_dark = 2131100252;
   public static final int tt_titlebar_close_press = 2131100253;
   public static final int tt_titlebar_close_press_for_dark = 2131100254;
   public static final int tt_titlebar_close_seletor = 2131100255;
   public static final int tt_titlebar_close_seletor_for_dark = 2131100256;
   public static final int tt_unmute = 2131100257;
   public static final int tt_video_black_desc_gradient = 2131100258;
   public static final int tt_video_close_drawable = 2131100259;
   public static final int tt_video_loading_progress_bar = 2131100260;
   public static final int tt_video_progress_drawable = 2131100261;
   public static final int tt_video_traffic_continue_play_bg = 2131100262;
   public static final int tt_white_lefterbackicon_titlebar = 2131100263;
   public static final int tt_white_lefterbackicon_titlebar_press = 2131100264;
   public static final int ttdownloader_bg_ad_corner_red_button = 2131100265;
   public static final int ttdownloader_bg_ad_install_vivo = 2131100266;
   public static final int ttdownloader_bg_ad_left_corner_gray = 2131100267;
   public static final int ttdownloader_bg_ad_right_corner_gray = 2131100268;
   public static final int ttdownloader_bg_ad_white_top_corner = 2131100269;
   public static final int ttdownloader_bg_button_blue_corner = 2131100270;
   public static final int ttdownloader_bg_huawei_btn1 = 2131100271;
   public static final int ttdownloader_bg_huawei_btn2 = 2131100272;
   public static final int ttdownloader_bg_kllk_btn1 = 2131100273;
   public static final int ttdownloader_bg_kllk_btn2 = 2131100274;
   public static final int ttdownloader_bg_phone_border = 2131100275;
   public static final int ttdownloader_bg_phone_cover = 2131100276;
   public static final int ttdownloader_bg_transparent = 2131100277;
   public static final int ttdownloader_bg_vivo_btn1 = 2131100278;
   public static final int ttdownloader_bg_vivo_btn2 = 2131100279;
   public static final int ttdownloader_bg_white_corner = 2131100280;
   /**
    * Last and largest id, 2131100281, so the class spans 2131099648 to 2131100281. Both ends are
    * well below Integer.MAX_VALUE, which is 2147483647, so adding a small offset to any of these
    * values can't overflow an int.
    */
   public static final int ttdownloader_icon_finger = 2131100281;

   static {
      // The static initializer gives each blank final its only value. Java requires each static
      // final field declared without an initializer to be assigned exactly once here; leaving one
      // out or assigning one twice is a compile error. The block runs once when the class is
      // initialized, so the values are set before code in another class can read these fields.
      bg_word_blank = 2131099788;
      bg_word_blank_selected = 2131099789;
      bg_word_confirm = 2131099790;
      bg_word_error = 2131099791;
      bg_word_fixed = 2131099792;
      // The two enter_ad_light ids are assigned 2131099829 and 2131099830, matching the gap that
      // their declarations leave between enter_ad_content and enter_bg.
      enter_ad_light1 = 2131099829;
      enter_ad_light2 = 2131099830;
      fail_check = 2131099834;
      // The img_combo_ assignments follow declaration order, so img_combo_10 gets 2131099910, one
      // above img_combo_1, and img_combo_2 gets 2131099911. Their order and values must stay the
      // same as in the field list for the sorted sequence to hold.
      img_combo_1 = 2131099909;
      img_combo_10 = 2131099910;
      img_combo_2 = 2131099911;
      img_combo_3 = 2131099912;
      img_combo_4 = 2131099913;
      img_combo_5 = 2131099914;
      img_combo_6 = 2131099915;
      img_combo_7 = 2131099916;
      img_combo_8 = 2131099917;
      img_combo_9 = 2131099918;
      img_combo_lj = 2131099919;
      img_combo_ygzq = 2131099920;
      // The four img_limit_ ids get 2131099922 to 2131099925, continuing after
      // img_light_decoration at 2131099921.
      img_limit_fail = 2131099922;
      img_limit_passed = 2131099923;
      img_limit_star_dark = 2131099924;
      img_limit_star_light = 2131099925;
      // next_bg is assigned 2131100090 here and restart 2131100134 on the next line. Each matches
      // the slot its declaration leaves between two literal neighbours.
      next_bg = 2131100090;
      restart = 2131100134;
      strength_flash1 = 2131100152;
      // The last assignment, 2131100158. The order of the assignments in this block doesn't affect
      // readers, because the whole block finishes before class initialization completes; it
      // follows declaration order.
      success_check = 2131100158;
   }
}
