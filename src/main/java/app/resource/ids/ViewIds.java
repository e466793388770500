package app.resource.ids;

/**
 * View ids of the splash screen and the privacy dialog.
 */
public class ViewIds {
    public static final int loading_layout = 0x7f070f00;
    public static final int tv_loading = 0x7f070f01;
    public static final int fish_progress_bar = 0x7f070f02;
    public static final int privacy_dialog_content = 0x7f070f03;
    public static final int privacy_dialog_tips = 0x7f070f04;
    public static final int privacy_dialog_cancel = 0x7f070f05;
    public static final int privacy_dialog_agree = 0x7f070f06;
}
