package app.home;

/**
 * View ids of the home dialogs.
 */
public final class ViewIds {
    public static final int btn_ok = 0x7f070600;
    public static final int btn_close = 0x7f07007e;
    public static final int tv_content = 0x7f0703a0;
    public static final int ad_layout = 0x7f070601;
    public static final int tv_count = 0x7f070603;
    public static final int tv_time = 0x7f070602;
    public static final int fish_progress_bar = R.id.fish_progress_bar;
}
