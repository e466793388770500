/*
 * Defines integer identifiers for views as compile-time constants that callers inline when
 * compiled, so changing a value here requires recompiling every class that reads it. The names are
 * sorted, and the values strictly increase in the same order, all sharing the high half 0x7f07.
 */
package app.ui.ids;

/**
 * Final and made only of static constants, so it holds no state; all values fall between
 * 0x7f07000d and 0x7f0703cf and cannot collide with the 0x7f09 range in LayoutIds.
 */
public final class ViewIds {

	/**
	 * The action entries form one contiguous run from 0x7f07000d to 0x7f07001f, nineteen values
	 * for nineteen names.
	 */
	public static final int action_bar = 0x7f07000d;
	public static final int action_bar_activity_content = 0x7f07000e;
	public static final int action_bar_container = 0x7f07000f;
	public static final int action_bar_root = 0x7f070010;
	public static final int action_bar_spinner = 0x7f070011;
	public static final int action_bar_subtitle = 0x7f070012;
	public static final int action_bar_title = 0x7f070013;
	public static final int action_container = 0x7f070014;
	public static final int action_context_bar = 0x7f070015;
	public static final int action_divider = 0x7f070016;
	public static final int action_image = 0x7f070017;
	public static final int action_menu_divider = 0x7f070018;
	public static final int action_menu_presenter = 0x7f070019;
	public static final int action_mode_bar = 0x7f07001a;
	public static final int action_mode_bar_stub = 0x7f07001b;
	public static final int action_mode_close_button = 0x7f07001c;
	public static final int action_text = 0x7f07001d;
	public static final int actions = 0x7f07001e;
	public static final int activity_chooser_view_content = 0x7f07001f;
	/**
	 * After the action run the numbering jumps from 0x7f07001f to 0x7f070032, so neighbouring
	 * names here need not have neighbouring values.
	 */
	public static final int add = 0x7f070032;
	public static final int alertTitle = 0x7f070034;
	public static final int align = 0x7f070035;
	public static final int async = 0x7f070053;
	public static final int auto = 0x7f070054;
	public static final int blocking = 0x7f070076;
	public static final int bottom = 0x7f070077;
	/**
	 * buttonPanel at 0x7f07008f and checkbox at 0x7f07009f differ by exactly 0x10, which is
	 * sixteen.
	 */
	public static final int buttonPanel = 0x7f07008f;
	public static final int checkbox = 0x7f07009f;
	public static final int chronometer = 0x7f0700a0;
	public static final int content = 0x7f0700b1;
	public static final int contentPanel = 0x7f0700b4;
	public static final int custom = 0x7f0700b9;
	public static final int customPanel = 0x7f0700ba;
	public static final int decor_content_parent = 0x7f0700bd;
	public static final int default_activity_button = 0x7f0700be;
	public static final int edit_query = 0x7f0700d4;
	public static final int end = 0x7f0700d5;
	public static final int expand_activities_button = 0x7f0700d9;
	public static final int expanded_menu = 0x7f0700da;
	public static final int flash = 0x7f0700e8;
	public static final int forever = 0x7f0700eb;
	public static final int group_divider = 0x7f0700f3;
	public static final int home = 0x7f0700fa;
	public static final int icon = 0x7f070101;
	public static final int icon_group = 0x7f070102;
	public static final int image = 0x7f070106;
	public static final int info = 0x7f07010d;
	public static final int italic = 0x7f070116;
	public static final int left = 0x7f070137;
	/**
	 * line1 and line3 sit one apart, at 0x7f070150 and 0x7f070151, even though their names skip a
	 * number; values follow listing order, not the digits in names.
	 */
	public static final int line1 = 0x7f070150;
	public static final int line3 = 0x7f070151;
	public static final int listMode = 0x7f070153;
	public static final int list_item = 0x7f070154;
	public static final int message = 0x7f070167;
	/**
	 * This is the largest gap in the class: message at 0x7f070167 is followed by multiply at
	 * 0x7f07026f, a step of 0x108, which is 264.
	 */
	public static final int multiply = 0x7f07026f;
	public static final int none = 0x7f070273;
	public static final int normal = 0x7f070274;
	public static final int notification_background = 0x7f070275;
	public static final int notification_main_column = 0x7f070276;
	public static final int notification_main_column_container = 0x7f070277;
	public static final int parentPanel = 0x7f07027e;
	public static final int progress_circular = 0x7f070295;
	public static final int progress_horizontal = 0x7f070297;
	public static final int radio = 0x7f070299;
	public static final int right = 0x7f0702a3;
	public static final int right_icon = 0x7f0702a4;
	public static final int right_side = 0x7f0702a5;
	/**
	 * From screen at 0x7f0702a9 through select_dialog_listview at 0x7f0702b7 the values are
	 * contiguous, fifteen names over fifteen numbers.
	 */
	public static final int screen = 0x7f0702a9;
	public static final int scrollIndicatorDown = 0x7f0702aa;
	public static final int scrollIndicatorUp = 0x7f0702ab;
	public static final int scrollView = 0x7f0702ac;
	public static final int search_badge = 0x7f0702ad;
	public static final int search_bar = 0x7f0702ae;
	public static final int search_button = 0x7f0702af;
	public static final int search_close_btn = 0x7f0702b0;
	public static final int search_edit_frame = 0x7f0702b1;
	public static final int search_go_btn = 0x7f0702b2;
	public static final int search_mag_icon = 0x7f0702b3;
	public static final int search_plate = 0x7f0702b4;
	public static final int search_src_text = 0x7f0702b5;
	public static final int search_voice_btn = 0x7f0702b6;
	public static final int select_dialog_listview = 0x7f0702b7;
	/**
	 * shortcut at 0x7f0702b9 skips one value after select_dialog_listview, and spacer at
	 * 0x7f0702bf skips five more.
	 */
	public static final int shortcut = 0x7f0702b9;
	public static final int spacer = 0x7f0702bf;
	public static final int split_action_bar = 0x7f0702c1;
	public static final int src_atop = 0x7f0702c6;
	public static final int src_in = 0x7f0702c7;
	public static final int src_over = 0x7f0702c8;
	public static final int start = 0x7f0702ca;
	/**
	 * strength_time_tv and strength_tv are adjacent at 0x7f0702d2 and 0x7f0702d3, while
	 * LayoutIds.strength_view lies in the other range.
	 */
	public static final int strength_time_tv = 0x7f0702d2;
	public static final int strength_tv = 0x7f0702d3;
	public static final int submenuarrow = 0x7f0702d5;
	public static final int submit_area = 0x7f0702d6;
	public static final int tabMode = 0x7f0702d8;
	public static final int tag_transition_group = 0x7f0702de;
	public static final int tag_unhandled_key_event_manager = 0x7f0702df;
	public static final int tag_unhandled_key_listeners = 0x7f0702e0;
	public static final int text = 0x7f0702e2;
	public static final int text2 = 0x7f0702e3;
	public static final int textSpacerNoButtons = 0x7f0702e4;
	public static final int textSpacerNoTitle = 0x7f0702e5;
	public static final int time = 0x7f0702e8;
	public static final int title = 0x7f0702ec;
	public static final int titleDividerNoCustom = 0x7f0702ed;
	public static final int title_template = 0x7f0702f2;
	public static final int top = 0x7f0702f9;
	public static final int topPanel = 0x7f0702fa;
	/**
	 * Another jump follows top and topPanel: from 0x7f0702fa to 0x7f0703bd, a step of 195, before
	 * the last three entries.
	 */
	public static final int uniform = 0x7f0703bd;
	public static final int up = 0x7f0703be;
	/**
	 * wrap_content holds the highest value, 0x7f0703cf, seventeen above up at 0x7f0703be.
	 */
	public static final int wrap_content = 0x7f0703cf;
}
