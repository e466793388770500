/*
 * Holds forty int IDs for animation entries, listed in ASCII name order with values rising in the
 * same order; the class has no methods, so each use is a plain read of one field. Every field is
 * public, static and final with a literal value, which makes it a compile-time constant that javac
 * copies into each class reading it, so a changed number only reaches those classes once they are
 * recompiled.
 */
package app.res.drawable2;

public final class AnimRes {
	/**
	 * The values run without a gap from 2130771968 (0x7F010000) to 2130772007 (0x7F010027), one
	 * per field in declaration order. The upper sixteen bits stay 0x7F01 and only the low sixteen
	 * count up, so every value is distinct.
	 */
	public final static  int abc_fade_in = 2130771968;
	public final static  int abc_fade_out = 2130771969;
	public final static  int abc_grow_fade_in_from_bottom = 2130771970;
	public final static  int abc_popup_enter = 2130771971;
	public final static  int abc_popup_exit = 2130771972;
	public final static  int abc_shrink_fade_out_from_bottom = 2130771973;
	public final static  int abc_slide_in_bottom = 2130771974;
	public final static  int abc_slide_in_top = 2130771975;
	public final static  int abc_slide_out_bottom = 2130771976;
	public final static  int abc_slide_out_top = 2130771977;
	public final static  int abc_tooltip_enter = 2130771978;
	public final static  int abc_tooltip_exit = 2130771979;
	public final static  int bdpapp_m_titlebar_loading_anim = 2130771980;
	public final static  int microapp_i_bottom_slide_in = 2130771981;
	public final static  int microapp_i_bottom_slide_out = 2130771982;
	public final static  int microapp_i_follow_dialog_anim_in = 2130771983;
	public final static  int microapp_i_follow_dialog_anim_out = 2130771984;
	public final static  int microapp_i_loading_scale_in = 2130771985;
	public final static  int microapp_i_loading_scale_out = 2130771986;
	public final static  int microapp_i_loading_slide_in_right = 2130771987;
	public final static  int microapp_i_loading_slide_out_left = 2130771988;
	public final static  int microapp_i_no_anim = 2130771989;
	public final static  int microapp_i_slide_in_bottom = 2130771990;
	public final static  int microapp_i_slide_in_float = 2130771991;
	public final static  int microapp_i_slide_in_left_rtl = 2130771992;
	public final static  int microapp_i_slide_in_no = 2130771993;
	public final static  int microapp_i_slide_in_right = 2130771994;
	public final static  int microapp_i_slide_in_top = 2130771995;
	public final static  int microapp_i_slide_no_special = 2130771996;
	public final static  int microapp_i_slide_no_special_over_23 = 2130771997;
	public final static  int microapp_i_slide_out_left_rtl = 2130771998;
	public final static  int microapp_i_slide_out_right = 2130771999;
	public final static  int microapp_i_stay_out = 2130772000;
	public final static  int microapp_m_titlebar_loading_anim = 2130772001;
	/**
	 * These four fields are declared static final rather than final static; Java treats both
	 * orders the same.
	 */
	public static final  int slid_left_in = 2130772002;
	public static final  int slid_left_out = 2130772003;
	public static final  int slid_right_in = 2130772004;
	public static final  int slid_right_out = 2130772005;
	public final static  int tt_dislike_animation_dismiss = 2130772006;
	public final static  int tt_dislike_animation_show = 2130772007;
}
