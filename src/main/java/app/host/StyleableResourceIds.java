/*
 * Re-exposes the int[] and int values of app.base.resources.StyleableValues under the same names
 * in package app.host. Every field is copied from its same-named source field in the static
 * initializer, in textual order, so the first read of an int[] field here initializes this class
 * and, through it, StyleableValues. Fields come in two parallel blocks, one per name prefix, and
 * within each block an int[] field is followed by int fields whose names extend its name. No
 * methods touch the fields; callers read them directly.
 */
package app.host;

/**
 * Because an int[] can never be a constant variable, this class always runs a static initializer;
 * if StyleableValues fails to initialize, first use of this class throws
 * ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
 */
public final class StyleableResourceIds {

    /**
     * The array is shared, not copied: this field and the source hold one reference, so writing an
     * element through either name changes what both see, and final only stops the reference itself
     * from being reassigned.
     */
    public static final int[] bdpapp_m_AppbrandSwitch = app.base.resources.StyleableValues.bdpapp_m_AppbrandSwitch;
    /**
     * The four int fields from here to bdp_as_track belong with the array above by name; the
     * microapp AppbrandSwitch block has the same four, with the bdp_ part dropped.
     */
    public static final int bdpapp_m_AppbrandSwitch_bdp_as_switchMinWidth = app.base.resources.StyleableValues.bdpapp_m_AppbrandSwitch_bdp_as_switchMinWidth;
    public static final int bdpapp_m_AppbrandSwitch_bdp_as_switchPadding = app.base.resources.StyleableValues.bdpapp_m_AppbrandSwitch_bdp_as_switchPadding;
    public static final int bdpapp_m_AppbrandSwitch_bdp_as_thumb = app.base.resources.StyleableValues.bdpapp_m_AppbrandSwitch_bdp_as_thumb;
    public static final int bdpapp_m_AppbrandSwitch_bdp_as_track = app.base.resources.StyleableValues.bdpapp_m_AppbrandSwitch_bdp_as_track;
    /**
     * Eight int fields follow this array and match the eight in the microapp ImageUploadView block
     * name for name once bdp_ is removed, so the two blocks line up position by position.
     */
    public static final int[] bdpapp_m_ImageUploadView = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView;
    public static final int bdpapp_m_ImageUploadView_bdp_add_res = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_add_res;
    public static final int bdpapp_m_ImageUploadView_bdp_del_res = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_del_res;
    public static final int bdpapp_m_ImageUploadView_bdp_is_show_del = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_is_show_del;
    public static final int bdpapp_m_ImageUploadView_bdp_max_num = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_max_num;
    public static final int bdpapp_m_ImageUploadView_bdp_one_line_show_num = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_one_line_show_num;
    public static final int bdpapp_m_ImageUploadView_bdp_pic_size = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_pic_size;
    public static final int bdpapp_m_ImageUploadView_bdp_show_all_view = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_show_all_view;
    public static final int bdpapp_m_ImageUploadView_bdp_vertical_margin = app.base.resources.StyleableValues.bdpapp_m_ImageUploadView_bdp_vertical_margin;
    /**
     * Thirteen int fields follow in ASCII order: the four corner fields sit between corner_radius
     * and mutate_background because corner_radius_ extends corner_radius, and scaleType comes last
     * since bdp_s sorts after bdp_r.
     */
    public static final int[] bdpapp_m_RoundedImageView = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_border_color = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_border_color;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_border_width = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_border_width;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_corner_radius = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_corner_radius;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_corner_radius_bottom_left = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_corner_radius_bottom_left;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_corner_radius_bottom_right = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_corner_radius_bottom_right;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_corner_radius_top_left = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_corner_radius_top_left;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_corner_radius_top_right = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_corner_radius_top_right;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_mutate_background = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_mutate_background;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_oval = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_oval;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_tile_mode = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_tile_mode;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_tile_mode_x = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_tile_mode_x;
    public static final int bdpapp_m_RoundedImageView_bdp_riv_tile_mode_y = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_riv_tile_mode_y;
    public static final int bdpapp_m_RoundedImageView_bdp_scaleType = app.base.resources.StyleableValues.bdpapp_m_RoundedImageView_bdp_scaleType;
    /**
     * Eighteen int fields follow, the largest set alongside its microapp twin, which mirrors it
     * one for one.
     */
    public static final int[] bdpapp_m_SwipeToLoadLayout = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout;
    /**
     * The name is kept exactly as in the source, double underscore and missing bdp_ included; it
     * sorts first because _ (0x5F) precedes b (0x62), and code written against the neighbours'
     * pattern, bdp_drag_ratio, would not compile.
     */
    public static final int bdpapp_m_SwipeToLoadLayout__drag_ratio = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout__drag_ratio;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_default_to_loading_more_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_default_to_loading_more_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_default_to_refreshing_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_default_to_refreshing_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_load_more_complete_delay_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_load_more_complete_delay_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_load_more_complete_to_default_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_load_more_complete_to_default_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_load_more_enabled = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_load_more_enabled;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_load_more_final_drag_offset = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_load_more_final_drag_offset;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_load_more_trigger_offset = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_load_more_trigger_offset;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_refresh_complete_delay_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_refresh_complete_delay_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_refresh_complete_to_default_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_refresh_complete_to_default_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_refresh_enabled = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_refresh_enabled;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_refresh_final_drag_offset = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_refresh_final_drag_offset;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_refresh_trigger_offset = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_refresh_trigger_offset;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_release_to_loading_more_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_release_to_loading_more_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_release_to_refreshing_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_release_to_refreshing_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_swiping_to_load_more_to_default_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_swiping_to_load_more_to_default_scrolling_duration;
    public static final int bdpapp_m_SwipeToLoadLayout_bdp_swiping_to_refresh_to_default_scrolling_duration = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdp_swiping_to_refresh_to_default_scrolling_duration;
    /**
     * This field sorts last because the a (0x61) following bdp in bdpapp comes after the _ (0x5F)
     * following bdp in every name above.
     */
    public static final int bdpapp_m_SwipeToLoadLayout_bdpapp_m_swipe_style = app.base.resources.StyleableValues.bdpapp_m_SwipeToLoadLayout_bdpapp_m_swipe_style;
    /**
     * The array name starts with a lowercase t, and lowercase letters sort after every uppercase
     * one, so this set closes the bdpapp block; six int fields follow it.
     */
    public static final int[] bdpapp_m_tmaAVLoadingIndicatorView = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView;
    /**
     * Max fields precede min fields, and Height precedes Width within each pair, both by plain
     * ASCII order of the suffixes.
     */
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_indicatorColor = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_indicatorColor;
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_indicatorName = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_indicatorName;
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_maxHeight = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_maxHeight;
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_maxWidth = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_maxWidth;
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_minHeight = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_minHeight;
    public static final int bdpapp_m_tmaAVLoadingIndicatorView_bdp_minWidth = app.base.resources.StyleableValues.bdpapp_m_tmaAVLoadingIndicatorView_bdp_minWidth;

    /**
     * The microapp block begins here; it repeats the five bdpapp arrays and adds CheckItemView,
     * which has no bdpapp counterpart in this class.
     */
    public static final int[] microapp_m_AppbrandSwitch = app.base.resources.StyleableValues.microapp_m_AppbrandSwitch;
    /**
     * These four names carry as_ directly after the view name where the bdpapp block has bdp_as_,
     * so code moved between the two blocks must change that part of each name.
     */
    public static final int microapp_m_AppbrandSwitch_as_switchMinWidth = app.base.resources.StyleableValues.microapp_m_AppbrandSwitch_as_switchMinWidth;
    public static final int microapp_m_AppbrandSwitch_as_switchPadding = app.base.resources.StyleableValues.microapp_m_AppbrandSwitch_as_switchPadding;
    public static final int microapp_m_AppbrandSwitch_as_thumb = app.base.resources.StyleableValues.microapp_m_AppbrandSwitch_as_thumb;
    public static final int microapp_m_AppbrandSwitch_as_track = app.base.resources.StyleableValues.microapp_m_AppbrandSwitch_as_track;
    /**
     * This array and its five int fields exist only in the microapp block, and its fields repeat
     * microapp_m_ inside their names, so each name holds that prefix twice.
     */
    public static final int[] microapp_m_CheckItemView = app.base.resources.StyleableValues.microapp_m_CheckItemView;
    /**
     * checkbox_size precedes height, and text_color precedes text_size, by ASCII order, so a new
     * field goes wherever its suffix sorts.
     */
    public static final int microapp_m_CheckItemView_microapp_m_item_checkbox_size = app.base.resources.StyleableValues.microapp_m_CheckItemView_microapp_m_item_checkbox_size;
    public static final int microapp_m_CheckItemView_microapp_m_item_height = app.base.resources.StyleableValues.microapp_m_CheckItemView_microapp_m_item_height;
    public static final int microapp_m_CheckItemView_microapp_m_item_name = app.base.resources.StyleableValues.microapp_m_CheckItemView_microapp_m_item_name;
    public static final int microapp_m_CheckItemView_microapp_m_item_text_color = app.base.resources.StyleableValues.microapp_m_CheckItemView_microapp_m_item_text_color;
    public static final int microapp_m_CheckItemView_microapp_m_item_text_size = app.base.resources.StyleableValues.microapp_m_CheckItemView_microapp_m_item_text_size;
    /**
     * These eight fields have nothing between the view name and the attribute part, unlike the
     * bdp_ fields of the bdpapp ImageUploadView block, yet they keep the same order, add_res
     * through vertical_margin.
     */
    public static final int[] microapp_m_ImageUploadView = app.base.resources.StyleableValues.microapp_m_ImageUploadView;
    public static final int microapp_m_ImageUploadView_add_res = app.base.resources.StyleableValues.microapp_m_ImageUploadView_add_res;
    public static final int microapp_m_ImageUploadView_del_res = app.base.resources.StyleableValues.microapp_m_ImageUploadView_del_res;
    public static final int microapp_m_ImageUploadView_is_show_del = app.base.resources.StyleableValues.microapp_m_ImageUploadView_is_show_del;
    public static final int microapp_m_ImageUploadView_max_num = app.base.resources.StyleableValues.microapp_m_ImageUploadView_max_num;
    public static final int microapp_m_ImageUploadView_one_line_show_num = app.base.resources.StyleableValues.microapp_m_ImageUploadView_one_line_show_num;
    public static final int microapp_m_ImageUploadView_pic_size = app.base.resources.StyleableValues.microapp_m_ImageUploadView_pic_size;
    public static final int microapp_m_ImageUploadView_show_all_view = app.base.resources.StyleableValues.microapp_m_ImageUploadView_show_all_view;
    public static final int microapp_m_ImageUploadView_vertical_margin = app.base.resources.StyleableValues.microapp_m_ImageUploadView_vertical_margin;
    /**
     * Thirteen fields follow with tma_ where the bdpapp block uses bdp_; since tma_riv and
     * tma_scaleType share the tma_ prefix, the ordering seen in the bdpapp block carries over
     * unchanged.
     */
    public static final int[] microapp_m_RoundedImageView = app.base.resources.StyleableValues.microapp_m_RoundedImageView;
    public static final int microapp_m_RoundedImageView_tma_riv_border_color = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_border_color;
    public static final int microapp_m_RoundedImageView_tma_riv_border_width = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_border_width;
    public static final int microapp_m_RoundedImageView_tma_riv_corner_radius = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_corner_radius;
    public static final int microapp_m_RoundedImageView_tma_riv_corner_radius_bottom_left = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_corner_radius_bottom_left;
    public static final int microapp_m_RoundedImageView_tma_riv_corner_radius_bottom_right = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_corner_radius_bottom_right;
    public static final int microapp_m_RoundedImageView_tma_riv_corner_radius_top_left = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_corner_radius_top_left;
    public static final int microapp_m_RoundedImageView_tma_riv_corner_radius_top_right = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_corner_radius_top_right;
    public static final int microapp_m_RoundedImageView_tma_riv_mutate_background = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_mutate_background;
    public static final int microapp_m_RoundedImageView_tma_riv_oval = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_oval;
    public static final int microapp_m_RoundedImageView_tma_riv_tile_mode = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_tile_mode;
    public static final int microapp_m_RoundedImageView_tma_riv_tile_mode_x = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_tile_mode_x;
    public static final int microapp_m_RoundedImageView_tma_riv_tile_mode_y = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_riv_tile_mode_y;
    public static final int microapp_m_RoundedImageView_tma_scaleType = app.base.resources.StyleableValues.microapp_m_RoundedImageView_tma_scaleType;
    public static final int[] microapp_m_SwipeToLoadLayout = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout;
    /**
     * Here the style field sorts first, because m in microapp_m_ precedes t in tma_, the reverse
     * of the bdpapp block where bdpapp_m_swipe_style comes last; the eighteen fields line up with
     * the bdpapp ones only after shifting this one.
     */
    public static final int microapp_m_SwipeToLoadLayout_microapp_m_swipe_style = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_microapp_m_swipe_style;
    public static final int microapp_m_SwipeToLoadLayout_tma_default_to_loading_more_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_default_to_loading_more_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_default_to_refreshing_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_default_to_refreshing_scrolling_duration;
    /**
     * tma_drag_ratio sits after the two tma_default_ fields because de sorts before dr, whereas
     * its bdpapp counterpart sorts first because of its double underscore.
     */
    public static final int microapp_m_SwipeToLoadLayout_tma_drag_ratio = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_drag_ratio;
    public static final int microapp_m_SwipeToLoadLayout_tma_load_more_complete_delay_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_load_more_complete_delay_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_load_more_complete_to_default_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_load_more_complete_to_default_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_load_more_enabled = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_load_more_enabled;
    public static final int microapp_m_SwipeToLoadLayout_tma_load_more_final_drag_offset = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_load_more_final_drag_offset;
    public static final int microapp_m_SwipeToLoadLayout_tma_load_more_trigger_offset = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_load_more_trigger_offset;
    public static final int microapp_m_SwipeToLoadLayout_tma_refresh_complete_delay_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_refresh_complete_delay_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_refresh_complete_to_default_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_refresh_complete_to_default_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_refresh_enabled = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_refresh_enabled;
    public static final int microapp_m_SwipeToLoadLayout_tma_refresh_final_drag_offset = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_refresh_final_drag_offset;
    public static final int microapp_m_SwipeToLoadLayout_tma_refresh_trigger_offset = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_refresh_trigger_offset;
    public static final int microapp_m_SwipeToLoadLayout_tma_release_to_loading_more_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_release_to_loading_more_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_release_to_refreshing_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_release_to_refreshing_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_swiping_to_load_more_to_default_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_swiping_to_load_more_to_default_scrolling_duration;
    public static final int microapp_m_SwipeToLoadLayout_tma_swiping_to_refresh_to_default_scrolling_duration = app.base.resources.StyleableValues.microapp_m_SwipeToLoadLayout_tma_swiping_to_refresh_to_default_scrolling_duration;
    /**
     * This is the last array of the microapp block; its six fields use tma_ where the bdpapp block
     * uses bdp_, with the same max-before-min order.
     */
    public static final int[] microapp_m_tmaAVLoadingIndicatorView = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView;
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_indicatorColor = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_indicatorColor;
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_indicatorName = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_indicatorName;
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_maxHeight = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_maxHeight;
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_maxWidth = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_maxWidth;
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_minHeight = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_minHeight;
    /**
     * Like every int field here, this one is a constant variable only if its source is; in that
     * case javac inlines the value into callers, which keep the old number until recompiled, while
     * the int[] fields are always read at run time.
     */
    public static final int microapp_m_tmaAVLoadingIndicatorView_tma_minWidth = app.base.resources.StyleableValues.microapp_m_tmaAVLoadingIndicatorView_tma_minWidth;

}
