package app.webview;

/**
 * View ids of the web view screen. tv_content and common_loading_view keep the values of
 * app.res2.ViewIds; layout_web (the fragment container of webview_aty) is in no other table.
 */
public final class IdRes {
    public static final int tv_content = 0x7f0703a0;
    public static final int common_loading_view = 0x7f0700ae;
    public static final int layout_web = 0x7f070880;
}
