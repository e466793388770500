package app.level.board.ui;

import app.res2.Drawable2;

public class ComboFrames {

    public static final int[] lightFrames = {Drawable2.img_combo_lj, Drawable2.img_combo_ygzq};

    /**
     * This table has 16 entries. Every index from 9 to 15 repeats img_combo_10, so those combo
     * indexes all show the same frame.
     */
    public static final int[] comboFrames = {Drawable2.img_combo_1, Drawable2.img_combo_2, Drawable2.img_combo_3, Drawable2.img_combo_4, Drawable2.img_combo_5, Drawable2.img_combo_6, Drawable2.img_combo_7, Drawable2.img_combo_8, Drawable2.img_combo_9, Drawable2.img_combo_10, Drawable2.img_combo_10, Drawable2.img_combo_10, Drawable2.img_combo_10, Drawable2.img_combo_10, Drawable2.img_combo_10, Drawable2.img_combo_10};

    /**
     * Playback state for the combo frames.
     */
    public boolean animating;
    public int comboLevel;
    public int frameIndex;
}
