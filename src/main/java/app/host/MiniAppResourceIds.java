/*
 * Re-exposes in package app.host the int values of a fixed set of app.res.Dimens fields, so code
 * here can read them through MiniAppResourceIds. Nothing is computed: each static final field is
 * set straight from the Dimens field of the same name, so the two hold equal values. The fields
 * form two parallel groups, 39 prefixed bdpapp_m_ and 40 prefixed microapp_m_, which share most
 * suffixes.
 */
package app.host;

import app.res.Dimens;

/**
 * All members are static, so callers read them by class name:
 * MiniAppResourceIds.microapp_m_text_size_14 yields the same int as
 * Dimens.microapp_m_text_size_14.
 */
public final class MiniAppResourceIds {
  /**
   * Each entry in this block reads the Dimens field of the identical name, so an entry added here
   * needs a matching Dimens field or the class will not compile.
   */
  public static final int bdpapp_m_activity_horizontal_margin = Dimens.bdpapp_m_activity_horizontal_margin;
  public static final int bdpapp_m_alert_dialog_item_min_hight = Dimens.bdpapp_m_alert_dialog_item_min_hight;
  public static final int bdpapp_m_alert_dialog_round_padding = Dimens.bdpapp_m_alert_dialog_round_padding;
  public static final int bdpapp_m_anthor_bottom_land = Dimens.bdpapp_m_anthor_bottom_land;
  public static final int bdpapp_m_anthor_bottom_port = Dimens.bdpapp_m_anthor_bottom_port;
  /**
   * The bdpapp_m_ capsule entries include capsule_width, which has no microapp_m_ counterpart;
   * that group has capsule_button_width in its place.
   */
  public static final int bdpapp_m_capsule_height = Dimens.bdpapp_m_capsule_height;
  public static final int bdpapp_m_capsule_margin_right = Dimens.bdpapp_m_capsule_margin_right;
  public static final int bdpapp_m_capsule_parent_height = Dimens.bdpapp_m_capsule_parent_height;
  public static final int bdpapp_m_capsule_width = Dimens.bdpapp_m_capsule_width;
  public static final int bdpapp_m_common_margin = Dimens.bdpapp_m_common_margin;
  public static final int bdpapp_m_dialog_list_padding_vertical_material = Dimens.bdpapp_m_dialog_list_padding_vertical_material;
  /**
   * Both groups carry the same five favorite guide suffixes (bar_bottom, bar_overtab, bar_radius,
   * tip_right_margin, tip_top_margin), so code can switch prefix without changing the suffix.
   */
  public static final int bdpapp_m_favorite_guide_bar_bottom = Dimens.bdpapp_m_favorite_guide_bar_bottom;
  public static final int bdpapp_m_favorite_guide_bar_overtab = Dimens.bdpapp_m_favorite_guide_bar_overtab;
  public static final int bdpapp_m_favorite_guide_bar_radius = Dimens.bdpapp_m_favorite_guide_bar_radius;
  public static final int bdpapp_m_favorite_guide_tip_right_margin = Dimens.bdpapp_m_favorite_guide_tip_right_margin;
  public static final int bdpapp_m_favorite_guide_tip_top_margin = Dimens.bdpapp_m_favorite_guide_tip_top_margin;
  /**
   * The four feedback suffixes also appear unchanged in both groups.
   */
  public static final int bdpapp_m_feedback_contact_scene_padding_left = Dimens.bdpapp_m_feedback_contact_scene_padding_left;
  public static final int bdpapp_m_feedback_faq_item_width = Dimens.bdpapp_m_feedback_faq_item_width;
  public static final int bdpapp_m_feedback_min_height = Dimens.bdpapp_m_feedback_min_height;
  public static final int bdpapp_m_feedback_tip_padding_left = Dimens.bdpapp_m_feedback_tip_padding_left;
  public static final int bdpapp_m_game_center_margin_right = Dimens.bdpapp_m_game_center_margin_right;
  public static final int bdpapp_m_game_center_width = Dimens.bdpapp_m_game_center_width;
  /**
   * This group has five modal dialog entries, and modal_dialog_minimum_height exists only here, so
   * code that swaps prefixes by suffix finds no microapp_m_ field for it.
   */
  public static final int bdpapp_m_modal_dialog_base_max_height = Dimens.bdpapp_m_modal_dialog_base_max_height;
  public static final int bdpapp_m_modal_dialog_base_minimum_height = Dimens.bdpapp_m_modal_dialog_base_minimum_height;
  public static final int bdpapp_m_modal_dialog_base_screen_width = Dimens.bdpapp_m_modal_dialog_base_screen_width;
  public static final int bdpapp_m_modal_dialog_base_width = Dimens.bdpapp_m_modal_dialog_base_width;
  public static final int bdpapp_m_modal_dialog_minimum_height = Dimens.bdpapp_m_modal_dialog_minimum_height;
  /**
   * The three more_menu entries and the two reenter_guide_dialog image entries below are matched
   * one for one in the microapp_m_ group.
   */
  public static final int bdpapp_m_more_menu_double_line_height = Dimens.bdpapp_m_more_menu_double_line_height;
  public static final int bdpapp_m_more_menu_land_width = Dimens.bdpapp_m_more_menu_land_width;
  public static final int bdpapp_m_more_menu_single_line_height = Dimens.bdpapp_m_more_menu_single_line_height;
  public static final int bdpapp_m_reenter_guide_dialog_image_height = Dimens.bdpapp_m_reenter_guide_dialog_image_height;
  public static final int bdpapp_m_reenter_guide_dialog_image_width = Dimens.bdpapp_m_reenter_guide_dialog_image_width;
  public static final int bdpapp_m_tab_diver_height = Dimens.bdpapp_m_tab_diver_height;
  /**
   * Text size entries run 10, 12, 14, 16, 18, and both groups carry these same five suffixes.
   */
  public static final int bdpapp_m_text_size_10 = Dimens.bdpapp_m_text_size_10;
  public static final int bdpapp_m_text_size_12 = Dimens.bdpapp_m_text_size_12;
  public static final int bdpapp_m_text_size_14 = Dimens.bdpapp_m_text_size_14;
  public static final int bdpapp_m_text_size_16 = Dimens.bdpapp_m_text_size_16;
  public static final int bdpapp_m_text_size_18 = Dimens.bdpapp_m_text_size_18;
  public static final int bdpapp_m_video_loading_image_size = Dimens.bdpapp_m_video_loading_image_size;
  /**
   * The microapp_m_ group starts here, again reading Dimens fields of identical names; beyond the
   * shared suffixes it adds three of its own and lacks two from the bdpapp_m_ group.
   */
  public static final int microapp_m_activity_horizontal_margin = Dimens.microapp_m_activity_horizontal_margin;
  public static final int microapp_m_alert_dialog_item_min_hight = Dimens.microapp_m_alert_dialog_item_min_hight;
  public static final int microapp_m_alert_dialog_round_padding = Dimens.microapp_m_alert_dialog_round_padding;
  public static final int microapp_m_anthor_bottom_land = Dimens.microapp_m_anthor_bottom_land;
  public static final int microapp_m_anthor_bottom_port = Dimens.microapp_m_anthor_bottom_port;
  /**
   * capsule_button_width is one of the three suffixes found only with the microapp_m_ prefix.
   */
  public static final int microapp_m_capsule_button_width = Dimens.microapp_m_capsule_button_width;
  public static final int microapp_m_capsule_height = Dimens.microapp_m_capsule_height;
  public static final int microapp_m_capsule_margin_right = Dimens.microapp_m_capsule_margin_right;
  public static final int microapp_m_capsule_parent_height = Dimens.microapp_m_capsule_parent_height;
  /**
   * checkbox_size is the second suffix found only with the microapp_m_ prefix.
   */
  public static final int microapp_m_checkbox_size = Dimens.microapp_m_checkbox_size;
  public static final int microapp_m_common_margin = Dimens.microapp_m_common_margin;
  public static final int microapp_m_dialog_list_padding_vertical_material = Dimens.microapp_m_dialog_list_padding_vertical_material;
  public static final int microapp_m_favorite_guide_bar_bottom = Dimens.microapp_m_favorite_guide_bar_bottom;
  public static final int microapp_m_favorite_guide_bar_overtab = Dimens.microapp_m_favorite_guide_bar_overtab;
  public static final int microapp_m_favorite_guide_bar_radius = Dimens.microapp_m_favorite_guide_bar_radius;
  public static final int microapp_m_favorite_guide_tip_right_margin = Dimens.microapp_m_favorite_guide_tip_right_margin;
  public static final int microapp_m_favorite_guide_tip_top_margin = Dimens.microapp_m_favorite_guide_tip_top_margin;
  public static final int microapp_m_feedback_contact_scene_padding_left = Dimens.microapp_m_feedback_contact_scene_padding_left;
  public static final int microapp_m_feedback_faq_item_width = Dimens.microapp_m_feedback_faq_item_width;
  public static final int microapp_m_feedback_min_height = Dimens.microapp_m_feedback_min_height;
  public static final int microapp_m_feedback_tip_padding_left = Dimens.microapp_m_feedback_tip_padding_left;
  public static final int microapp_m_game_center_margin_right = Dimens.microapp_m_game_center_margin_right;
  public static final int microapp_m_game_center_width = Dimens.microapp_m_game_center_width;
  /**
   * Only four modal dialog entries here; base_minimum_height has a bdpapp_m_ twin, but
   * modal_dialog_minimum_height does not appear in this group.
   */
  public static final int microapp_m_modal_dialog_base_max_height = Dimens.microapp_m_modal_dialog_base_max_height;
  public static final int microapp_m_modal_dialog_base_minimum_height = Dimens.microapp_m_modal_dialog_base_minimum_height;
  public static final int microapp_m_modal_dialog_base_screen_width = Dimens.microapp_m_modal_dialog_base_screen_width;
  public static final int microapp_m_modal_dialog_base_width = Dimens.microapp_m_modal_dialog_base_width;
  public static final int microapp_m_more_menu_double_line_height = Dimens.microapp_m_more_menu_double_line_height;
  public static final int microapp_m_more_menu_land_width = Dimens.microapp_m_more_menu_land_width;
  public static final int microapp_m_more_menu_single_line_height = Dimens.microapp_m_more_menu_single_line_height;
  public static final int microapp_m_reenter_guide_dialog_image_height = Dimens.microapp_m_reenter_guide_dialog_image_height;
  public static final int microapp_m_reenter_guide_dialog_image_width = Dimens.microapp_m_reenter_guide_dialog_image_width;
  public static final int microapp_m_tab_diver_height = Dimens.microapp_m_tab_diver_height;
  public static final int microapp_m_text_size_10 = Dimens.microapp_m_text_size_10;
  public static final int microapp_m_text_size_12 = Dimens.microapp_m_text_size_12;
  public static final int microapp_m_text_size_14 = Dimens.microapp_m_text_size_14;
  public static final int microapp_m_text_size_16 = Dimens.microapp_m_text_size_16;
  public static final int microapp_m_text_size_18 = Dimens.microapp_m_text_size_18;
  /**
   * title_container_margin_when_center_align is the third suffix that exists only in the
   * microapp_m_ group.
   */
  public static final int microapp_m_title_container_margin_when_center_align = Dimens.microapp_m_title_container_margin_when_center_align;
  public static final int microapp_m_video_loading_image_size = Dimens.microapp_m_video_loading_image_size;
}
