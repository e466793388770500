package app.ui;

/**
 * Style ids of the app's dialogs.
 */
public class Styles {
    public static final int base_dialog = 0x7f0d0f00;
}
