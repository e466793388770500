package app.res3;

/**
 * Dimension ids of the update and download dialogs.
 */
public final class DimenRes {
    public static final int select_asset_dialog_width = 0x7f050700;
    public static final int download_dialog_width = 0x7f050701;
}
