/*
 * Named int string constants, inlined into callers at compile time like the other constant classes
 * here. ad_source and app_name reuse names from Ids with different values, so keep the Strings
 * qualifier when a string is meant.
 */
package ad.card.view;

public final class Strings {
    public static final int ad_source = 2131492904;

    public static final int ad_tag = 2131492905;

    public static final int app_name = 2131492907;

    public static final int btn_text_browse = 2131493030;

    public static final int btn_text_complete = 2131493031;

    public static final int btn_text_continue = 2131493032;

    public static final int btn_text_download = 2131493033;

    public static final int btn_text_error = 2131493034;

    public static final int btn_text_open = 2131493035;

    public static final int btn_text_pause = 2131493036;

    public static final int btn_text_update = 2131493037;

    public static final int status_bar_notification_info_overflow = 2131493356;
}
