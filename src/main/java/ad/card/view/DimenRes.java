/*
 * Holds integer dimension resource ids for card layout, card view, compat buttons, notifications,
 * fast scroll and item touch helper sizes. Each value has to equal the id the resource table
 * gives, because code that reads them would pass the number straight to a Resources dimension
 * lookup.
 */
package ad.card.view;

public final class DimenRes {

    /**
     * These four cover card bottom bar height, text size and padding.
     */
    public static final int ad_bottom_layout_height = 0x7f05004b;
    public static final int bottom_text_size = 0x7f050073;
    public static final int card5_bottom_height = 0x7f050074;
    public static final int card_padding_lr = 0x7f050075;
    public static final int card_padding_top = 0x7f050076;
    /**
     * From here on the ids follow the card view, compat button, notification, fast scroll and
     * touch helper dimension groups.
     */
    public static final int cardview_compat_inset_shadow = 0x7f050077;
    public static final int cardview_default_elevation = 0x7f050078;
    public static final int cardview_default_radius = 0x7f050079;
    public static final int compat_button_inset_horizontal_material = 0x7f05007a;
    public static final int compat_button_inset_vertical_material = 0x7f05007b;
    public static final int compat_button_padding_horizontal_material = 0x7f05007c;
    public static final int compat_button_padding_vertical_material = 0x7f05007d;
    public static final int compat_control_corner_material = 0x7f05007e;
    public static final int compat_notification_large_icon_max_height = 0x7f05007f;
    public static final int compat_notification_large_icon_max_width = 0x7f050080;
    public static final int fastscroll_default_thickness = 0x7f050086;
    public static final int fastscroll_margin = 0x7f050087;
    public static final int fastscroll_minimum_range = 0x7f050088;
    public static final int img_corner = 0x7f050090;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050091;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f050092;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f050093;
    public static final int notification_action_icon_size = 0x7f0500bd;
    public static final int notification_action_text_size = 0x7f0500be;
    public static final int notification_big_circle_margin = 0x7f0500bf;
    public static final int notification_content_margin_start = 0x7f0500c0;
    public static final int notification_large_icon_height = 0x7f0500c1;
    public static final int notification_large_icon_width = 0x7f0500c2;
    public static final int notification_main_column_padding_top = 0x7f0500c3;
    public static final int notification_media_narrow_margin = 0x7f0500c4;
    public static final int notification_right_icon_size = 0x7f0500c5;
    public static final int notification_right_side_padding_top = 0x7f0500c6;
    public static final int notification_small_icon_background_padding = 0x7f0500c7;
    public static final int notification_small_icon_size_as_large = 0x7f0500c8;
    public static final int notification_subtext_size = 0x7f0500c9;
    public static final int notification_top_pad = 0x7f0500ca;
    public static final int notification_top_pad_large_text = 0x7f0500cb;
    public static final int title_text_size = 0x7f0500d2;
}
