package app.idiom.modules.benefit;

/**
 * Layouts of the benefit-centre widgets.
 */
public final class Layouts {
    public static final int layout_my_prize = 0x7f090182;
    public static final int layout_novice_task = 0x7f090183;
}
