package app.resource.ids;

/**
 * Colour ids of the splash screen and the privacy dialog.
 */
public class ColorIds {
    public static final int color_72eadc = 0x7f040f00;
}
