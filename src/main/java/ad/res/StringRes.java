/*
 * Integer constants for string resources, among them the texts for download-button states. Each
 * must equal the ID the resource build assigns, or getString returns another string or throws
 * Resources.NotFoundException.
 */
package ad.res;

public final class StringRes {
    public static final int app_name = 0x7f0c002b;
    public static final int btn_text_browse = 0x7f0c00a6;
    public static final int btn_text_complete = 0x7f0c00a7;
    public static final int btn_text_continue = 0x7f0c00a8;
    public static final int btn_text_download = 0x7f0c00a9;
    public static final int btn_text_error = 0x7f0c00aa;
    public static final int btn_text_open = 0x7f0c00ab;
    public static final int btn_text_pause = 0x7f0c00ac;
    public static final int btn_text_update = 0x7f0c00ad;
    public static final int status_bar_notification_info_overflow = 0x7f0c01ec;
}
