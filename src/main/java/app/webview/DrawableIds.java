package app.webview;

/**
 * Drawables of the web view screen: the horizontal page-progress bar.
 */
public final class DrawableIds {
    public static final int webview_progressbar_h = 0x7f060380;
}
