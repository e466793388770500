/*
 * Holds only named public static final int values, with no logic and no instance state, so the
 * numbers can be written by name.
 */
package app.idiom.resource;

/**
 * These are compile-time constants, so each one is copied into any class that uses it when that
 * class is compiled; a changed value only reaches those classes once they are rebuilt.
 */
public final class AnimResources {

    /**
     * Listed first although its value, 0x7f01002b, is the largest here; declaration order has no
     * effect on the values.
     */
    public static final int zoom_exit_out = 0x7f01002b;

    /**
     * From here through microapp_m_titlebar_loading_anim the values rise by one with no gaps, from
     * 0x7f010000 to 0x7f010021.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int bdpapp_m_titlebar_loading_anim = 0x7f01000c;
    public static final int microapp_i_bottom_slide_in = 0x7f01000d;
    public static final int microapp_i_bottom_slide_out = 0x7f01000e;
    public static final int microapp_i_follow_dialog_anim_in = 0x7f01000f;
    public static final int microapp_i_follow_dialog_anim_out = 0x7f010010;
    public static final int microapp_i_loading_scale_in = 0x7f010011;
    public static final int microapp_i_loading_scale_out = 0x7f010012;
    public static final int microapp_i_loading_slide_in_right = 0x7f010013;
    public static final int microapp_i_loading_slide_out_left = 0x7f010014;
    public static final int microapp_i_no_anim = 0x7f010015;
    public static final int microapp_i_slide_in_bottom = 0x7f010016;
    public static final int microapp_i_slide_in_float = 0x7f010017;
    public static final int microapp_i_slide_in_left_rtl = 0x7f010018;
    public static final int microapp_i_slide_in_no = 0x7f010019;
    public static final int microapp_i_slide_in_right = 0x7f01001a;
    public static final int microapp_i_slide_in_top = 0x7f01001b;
    public static final int microapp_i_slide_no_special = 0x7f01001c;
    public static final int microapp_i_slide_no_special_over_23 = 0x7f01001d;
    public static final int microapp_i_slide_out_left_rtl = 0x7f01001e;
    public static final int microapp_i_slide_out_right = 0x7f01001f;
    public static final int microapp_i_stay_out = 0x7f010020;
    public static final int microapp_m_titlebar_loading_anim = 0x7f010021;
    /**
     * No constant here holds 0x7f010022 through 0x7f010025; the values resume at 0x7f010026.
     */
    public static final int tt_dislike_animation_dismiss = 0x7f010026;
    public static final int tt_dislike_animation_show = 0x7f010027;
    /**
     * These three zoom_ values, 0x7f010028 to 0x7f01002a, together with zoom_exit_out above, cover
     * 0x7f010028 to 0x7f01002b.
     */
    public static final int zoom_enter_in  = 0x7f010028;
    public static final int zoom_enter_out = 0x7f010029;
    public static final int zoom_exit_in   = 0x7f01002a;

}
