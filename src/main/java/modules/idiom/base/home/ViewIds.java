package modules.idiom.base.home;

import app.home.R;

/**
 * View ids of the home prize tiles; item1..item4 are also found by name.
 */
public final class ViewIds {
    public static final int item1 = R.id.item1;
    public static final int item2 = R.id.item2;
    public static final int item3 = R.id.item3;
    public static final int item4 = R.id.item4;
    public static final int iv_icon = 0x7f070604;
    public static final int pb_count = 0x7f070605;
    public static final int tv_count = 0x7f070603;
}
