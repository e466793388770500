package app.ui;

/**
 * Style ids of the shared dialogs.
 */
public final class Styles {
    public static final int base_dialog = 0x7f0d0500;
}
