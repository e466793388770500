package app.idiom.modules.benefit;

/**
 * View ids of the benefit-centre widgets.
 */
public final class ViewIds {
    public static final int prize_pager = 0x7f070885;
    public static final int linear_indicator = 0x7f070886;
    public static final int novice_task_1 = 0x7f070887;
    public static final int novice_task_2 = 0x7f070888;
    public static final int novice_task_3 = 0x7f070889;
    public static final int novice_task_4 = 0x7f07088a;
}
