/*
 * Named int layout constants that views return from getLayoutId. Whatever layout a view returns
 * must hold the ids its findViews looks up, with view types matching the casts there.
 */
package ad.card.view;

public final class Layouts {
    public static final int activity_default_web_view_impl = 2131296284;

    public static final int ad_bottom_layout = 2131296291;

    public static final int ad_detail_aty = 2131296292;

    public static final int ad_layout_1 = 2131296293;

    public static final int ad_layout_big_image = 2131296294;

    public static final int ad_layout_multiple_image = 2131296295;

    public static final int ad_layout_small_img = 2131296296;

    public static final int ad_layout_splash = 2131296297;

    /**
     * Returned by VideoAdView, so it must provide the ad_video FrameLayout.
     */
    public static final int ad_layout_video = 2131296298;

    public static final int app_item_layout = 2131296300;

    public static final int app_item_layout2 = 2131296301;

    public static final int card3_big_img_layout = 2131296310;

    public static final int card3_bottom_layout = 2131296311;

    /**
     * Returned by CardVideoAdView, so it must supply media_view_root as a FrameLayout and may
     * supply img_poster.
     */
    public static final int card3_video_layout = 2131296312;

    public static final int card4_apps_rec_layout = 2131296313;

    public static final int card5_big_img_layout = 2131296314;

    public static final int card5_bottom_layout = 2131296315;

    /**
     * Returned by Card5VideoAdView, which reuses CardVideoAdView.findViews, so it needs the same
     * media_view_root frame as card3_video_layout.
     */
    public static final int card5_video_layout = 2131296316;

    public static final int card6_big_img_layout = 2131296317;

    public static final int notification_action = 2131296428;

    public static final int notification_action_tombstone = 2131296429;

    public static final int notification_template_custom_big = 2131296436;

    public static final int notification_template_icon_group = 2131296437;

    public static final int notification_template_part_chronometer = 2131296441;

    public static final int notification_template_part_time = 2131296442;
}
