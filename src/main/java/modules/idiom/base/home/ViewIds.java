package modules.idiom.base.home;

import app.home.R;

/**
 * View ids of the home level strip and prize tiles; item1..item4 are also found by name.
 */
public final class ViewIds {
    public static final int item1 = R.id.item1;
    public static final int item2 = R.id.item2;
    public static final int item3 = R.id.item3;
    public static final int item4 = R.id.item4;
    public static final int item5 = 0x7f070a0a;
    public static final int item6 = 0x7f070a0b;
    public static final int item7 = 0x7f070a0c;
    public static final int iv_hand_point = 0x7f070a0d;
    public static final int bg = 0x7f07006f;
    public static final int level = 0x7f070a0e;
    public static final int iv_icon = 0x7f070604;
    public static final int pb_count = 0x7f070605;
    public static final int tv_count = 0x7f070603;
}
