package app.res2;

/**
 * Style ids of the level dialogs.
 */
public final class StyleIds {
    public static final int done_dialog = 0x7f0d0501;
}
