package app.res3;

/**
 * Drawable ids of the update and download dialogs.
 */
public final class DrawableRes {
    public static final int toumin = 0x7f060700;
}
