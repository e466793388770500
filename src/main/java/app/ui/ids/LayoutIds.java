/*
 * Defines integer identifiers for layouts as compile-time constants. Each reader gets the value
 * inlined when it is compiled, so a changed value only takes effect in classes recompiled against
 * this one.
 */
package app.ui.ids;

/**
 * Every value lies between 0x7f090000 and 0x7f0900c2, above the 0x7f07 range used by ViewIds, so a
 * layout ID here never equals a view ID from that class.
 */
public final class LayoutIds {
	/**
	 * The first 28 entries run contiguously from 0x7f090000 to 0x7f09001b; after that the values
	 * skip numbers, for example from 0x7f09001b straight to 0x7f0900ac.
	 */
	public static final int abc_action_bar_title_item = 0x7f090000;
	public static final int abc_action_bar_up_container = 0x7f090001;
	public static final int abc_action_menu_item_layout = 0x7f090002;
	public static final int abc_action_menu_layout = 0x7f090003;
	public static final int abc_action_mode_bar = 0x7f090004;
	public static final int abc_action_mode_close_item_material = 0x7f090005;
	public static final int abc_activity_chooser_view = 0x7f090006;
	public static final int abc_activity_chooser_view_list_item = 0x7f090007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f090008;
	public static final int abc_alert_dialog_material = 0x7f090009;
	public static final int abc_alert_dialog_title_material = 0x7f09000a;
	public static final int abc_cascading_menu_item_layout = 0x7f09000b;
	public static final int abc_dialog_title_material = 0x7f09000c;
	public static final int abc_expanded_menu_layout = 0x7f09000d;
	public static final int abc_list_menu_item_checkbox = 0x7f09000e;
	public static final int abc_list_menu_item_icon = 0x7f09000f;
	public static final int abc_list_menu_item_layout = 0x7f090010;
	public static final int abc_list_menu_item_radio = 0x7f090011;
	public static final int abc_popup_menu_header_item_layout = 0x7f090012;
	public static final int abc_popup_menu_item_layout = 0x7f090013;
	public static final int abc_screen_content_include = 0x7f090014;
	public static final int abc_screen_simple = 0x7f090015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f090016;
	public static final int abc_screen_toolbar = 0x7f090017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f090018;
	public static final int abc_search_view = 0x7f090019;
	public static final int abc_select_dialog_material = 0x7f09001a;
	public static final int abc_tooltip = 0x7f09001b;
	public static final int notification_action = 0x7f0900ac;
	public static final int notification_action_tombstone = 0x7f0900ad;
	public static final int notification_template_custom_big = 0x7f0900b4;
	public static final int notification_template_icon_group = 0x7f0900b5;
	public static final int notification_template_part_chronometer = 0x7f0900b9;
	public static final int notification_template_part_time = 0x7f0900ba;
	public static final int select_dialog_item_material = 0x7f0900bc;
	public static final int select_dialog_multichoice_material = 0x7f0900bd;
	public static final int select_dialog_singlechoice_material = 0x7f0900be;
	public static final int support_simple_spinner_dropdown_item = 0x7f0900c2;

	/**
	 * Listed apart from the rest, yet its value 0x7f0900c1 falls just below
	 * support_simple_spinner_dropdown_item at 0x7f0900c2, so position in this list says nothing
	 * about numeric order.
	 */
	public static final int strength_view = 0x7f0900c1;
}
