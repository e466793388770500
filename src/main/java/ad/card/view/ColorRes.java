/*
 * Holds integer color resource ids used by views in this package; for example, AppItemView passes
 * download_btn_text_blue to Resources.getColor. Each value has to match the id in the resource
 * table the wrapped context loads, because it is used directly with no name lookup.
 */
package ad.card.view;

public final class ColorRes {
    public static final int black_2b2f37 = 0x7f040045;
    public static final int bottom_text_color = 0x7f040047;
    public static final int card3_desc_color = 0x7f040050;
    public static final int card3_title_color = 0x7f040051;
    public static final int cardview_dark_background = 0x7f040052;
    public static final int cardview_light_background = 0x7f040053;
    public static final int cardview_shadow_end_color = 0x7f040054;
    public static final int cardview_shadow_start_color = 0x7f040055;
    /**
     * Used as both the stroke color and the text color of the download button in
     * AppItemView.setDownloadBtnColor.
     */
    public static final int download_btn_text_blue = 0x7f04006a;
    public static final int notification_action_color_filter = 0x7f0400d0;
    public static final int notification_icon_bg_color = 0x7f0400d1;
    public static final int ripple_material_light = 0x7f0400e1;
    public static final int secondary_text_default_material_light = 0x7f0400e3;
    public static final int text_gray_color = 0x7f0400f0;
    public static final int title_text_color = 0x7f0400f2;
    public static final int transparent = 0x7f0400fa;
    public static final int white = 0x7f040134;
}
