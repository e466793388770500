/*
 * Named int constants for the ad and navigation icons, read like Drawables and likewise inlined
 * into callers at compile time.
 */
package ad.card.view;

public final class IconDrawables {
    public static final int icon_ad = 2131361793;

    public static final int icon_ad_gray = 2131361794;

    public static final int icon_ad_white = 2131361795;

    public static final int icon_back = 2131361796;

    public static final int icon_delete_white = 2131361797;

    public static final int icon_delete_white2 = 2131361798;

    public static final int icon_gray_delete = 2131361799;
}
