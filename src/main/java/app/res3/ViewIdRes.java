package app.res3;

/**
 * View ids of the update and download dialogs.
 */
public final class ViewIdRes {
    public static final int tv_msg = 0x7f070720;
    public static final int btn_commit = 0x7f070721;
    public static final int btn_cancel = 0x7f070722;
    public static final int btn_progress_bar = 0x7f070723;
}
