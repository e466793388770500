/*
 * Integer constants that name drawable resources by their packaged resource IDs, so code can refer
 * to them without a generated R class. Each value must equal the ID the resource build assigns to
 * that drawable. If it does not, a lookup loads a different drawable or throws
 * Resources.NotFoundException.
 */
package ad.res;

public final class DrawableRes {
    public static final int baidu_ad_logo = 0x7f06005d;
    public static final int ic_play_circle_outline_black_48dp = 0x7f060101;
    public static final int ic_title_back = 0x7f060102;
    public static final int notification_action_background = 0x7f0601bb;
    public static final int notification_bg = 0x7f0601bc;
    public static final int notification_bg_low = 0x7f0601bd;
    public static final int notification_bg_low_normal = 0x7f0601be;
    public static final int notification_bg_low_pressed = 0x7f0601bf;
    public static final int notification_bg_normal = 0x7f0601c0;
    public static final int notification_bg_normal_pressed = 0x7f0601c1;
    public static final int notification_icon_background = 0x7f0601c2;
    public static final int notification_template_icon_bg = 0x7f0601c3;
    public static final int notification_template_icon_low_bg = 0x7f0601c4;
    public static final int notification_tile_bg = 0x7f0601c5;
    public static final int notify_panel_notification_icon_bg = 0x7f0601c6;
}
