/*
 * Named int view ids that views pass to findViewById to locate children in their inflated layouts.
 * A lookup only succeeds if the layout returned by getLayoutId contains a view with that id. The
 * caller casts the result, so the view's type in the layout must match the cast. Several names
 * also appear in Strings or Drawables with other values, so the class qualifier decides which
 * constant is meant.
 */
package ad.card.view;

public final class Ids {
    public static final int action_container = 2131165204;

    public static final int action_divider = 2131165206;

    public static final int action_image = 2131165207;

    public static final int action_text = 2131165213;

    public static final int actions = 2131165214;

    public static final int ad_download = 2131165217;

    public static final int ad_image = 2131165219;

    public static final int ad_image_one = 2131165220;

    public static final int ad_image_three = 2131165221;

    public static final int ad_image_two = 2131165222;

    public static final int ad_layout_1_creative = 2131165224;

    public static final int ad_layout_1_desc = 2131165225;

    public static final int ad_layout_1_dislike = 2131165226;

    public static final int ad_layout_1_image = 2131165227;

    public static final int ad_layout_1_title = 2131165228;

    public static final int ad_logo = 2131165230;

    /**
     * This differs from Strings.ad_source; passing this one where a string constant is expected
     * compiles but looks up a different resource.
     */
    public static final int ad_source = 2131165231;

    public static final int ad_title = 2131165232;

    /**
     * VideoAdView casts the view with this id to FrameLayout. When the controller asks for a fixed
     * video height, it also casts that view's layout params to MarginLayoutParams, so the layout
     * must place it in a parent that supplies them.
     */
    public static final int ad_video = 2131165233;

    public static final int anticlockwiseFromExist = 2131165244;

    public static final int anticlockwiseFromNothing = 2131165245;

    public static final int app_desc = 2131165246;

    public static final int app_icon = 2131165247;

    /**
     * Same name as Strings.app_name with a different value; keep the Ids qualifier for view
     * lookups.
     */
    public static final int app_name = 2131165249;

    public static final int apps_rec = 2131165265;

    public static final int async = 2131165267;

    public static final int back = 2131165272;

    public static final int blocking = 2131165302;

    public static final int bottom = 2131165303;

    public static final int btn_delete = 2131165312;

    public static final int card_title = 2131165331;

    public static final int card_view = 2131165332;

    public static final int chronometer = 2131165344;

    public static final int clockwiseFromExist = 2131165348;

    public static final int clockwiseFromNothing = 2131165349;

    public static final int countDownView = 2131165368;

    public static final int download_btn = 2131165385;

    public static final int end = 2131165397;

    public static final int forever = 2131165419;

    public static final int gdt_item_ad_single_image = 2131165422;

    public static final int icon = 2131165441;

    public static final int icon_group = 2131165442;

    public static final int img = 2131165448;

    public static final int imgSource = 2131165449;

    /**
     * CardVideoAdView and VideoAdView both look this up and cast it to ImageView. A layout without
     * it leaves posterView null, which their video callbacks check for.
     */
    public static final int img_poster = 2131165450;

    /**
     * Differs from Drawables.img_shadow; only this one belongs to the view-id set used with
     * findViewById.
     */
    public static final int img_shadow = 2131165451;

    public static final int imgs_ll = 2131165452;

    public static final int info = 2131165453;

    public static final int italic = 2131165462;

    public static final int item_layout = 2131165471;

    public static final int item_touch_helper_previous_elevation = 2131165472;

    public static final int left = 2131165495;

    public static final int line1 = 2131165520;

    public static final int line3 = 2131165521;

    /**
     * CardVideoAdView and its subclasses cast the view with this id to FrameLayout and add the
     * controller's video view to it, filling both dimensions. Their layouts must contain it, or
     * adding a non-null video view fails.
     */
    public static final int media_view_root = 2131165542;

    public static final int none = 2131165811;

    public static final int normal = 2131165812;

    public static final int notification_background = 2131165813;

    public static final int notification_main_column = 2131165814;

    public static final int notification_main_column_container = 2131165815;

    public static final int right = 2131165859;

    public static final int right_icon = 2131165860;

    public static final int right_side = 2131165861;

    public static final int start = 2131165898;

    public static final int tag_transition_group = 2131165918;

    public static final int tag_unhandled_key_event_manager = 2131165919;

    public static final int tag_unhandled_key_listeners = 2131165920;

    public static final int text = 2131165922;

    public static final int text2 = 2131165923;

    public static final int time = 2131165928;

    public static final int title = 2131165932;

    public static final int title_bar = 2131165935;

    public static final int top = 2131165945;

    public static final int view_info = 2131166149;

    public static final int view_showtime = 2131166150;

    public static final int webview = 2131166156;
}
