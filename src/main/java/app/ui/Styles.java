package app.ui;

import app.home.R;

public final class Styles {
    public static final int base_dialog = R.style.base_dialog;
}
