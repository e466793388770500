package app.idiom.modules.benefit;

/**
 * Colours of the benefit-centre widgets.
 */
public final class Colors {
    public static final int prize_progressbar_bg = 0x7f040880;
    public static final int prize_progressbar_progress = 0x7f040881;
}
