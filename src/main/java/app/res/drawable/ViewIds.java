package app.res.drawable;

/**
 * View ids of the prize redemption dialog (convert_success_dialog).
 */
public final class ViewIds {
    public static final int iv_prize = 0x7f070881;
    public static final int tv_prize_name = 0x7f070882;
    public static final int tv_get = 0x7f070883;
}
