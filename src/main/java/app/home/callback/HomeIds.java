package app.home.callback;

import app.home.R;

/**
 * The home screen's view ids that the config callback looks up.
 */
public final class HomeIds {
    public static final int btn_lottery_draw = R.id.btn_lottery_draw;
    public static final int btn_ad_mini_program = R.id.btn_ad_mini_program;
}
