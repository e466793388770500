/*
 * Drawable tables for combo images, plus the mutable level, frame index and running flag of one
 * combo animation.
 */
package app.level.board.ui;

import app.res2.DrawableIds;

public class ComboFrames {

    public static final int[] lightFrames = {DrawableIds.img_combo_lj, DrawableIds.img_combo_ygzq};

    /**
     * Sixteen entries: indexes 0 to 8 map to images 1 to 9, and indexes 9 to 15 all reuse image
     * 10.
     */
    public static final int[] comboFrames = {DrawableIds.img_combo_1, DrawableIds.img_combo_2, DrawableIds.img_combo_3, DrawableIds.img_combo_4, DrawableIds.img_combo_5, DrawableIds.img_combo_6, DrawableIds.img_combo_7, DrawableIds.img_combo_8, DrawableIds.img_combo_9, DrawableIds.img_combo_10, DrawableIds.img_combo_10, DrawableIds.img_combo_10, DrawableIds.img_combo_10, DrawableIds.img_combo_10, DrawableIds.img_combo_10, DrawableIds.img_combo_10};

    public boolean animating;
    public int comboLevel;
    public int frameIndex;
}
