/*
 * Holds named int constants for drawable resources. As static final primitives they are
 * compile-time constants, so Java copies each value into every class that reads it, and a changed
 * value only takes effect after those classes are recompiled. Names here can repeat names in the
 * sibling constant classes with different values: img_shadow, for example, is also declared in Ids
 * with another number.
 */
package ad.card.view;

public final class Drawables {
    public static final int download_ad_btn = 2131099825;

    public static final int download_ad_btn2 = 2131099826;

    public static final int ic_play_circle_outline_black_48dp = 2131099905;

    public static final int ic_title_back = 2131099906;

    public static final int img_shadow = 2131099927;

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
}
