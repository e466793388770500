package app.home;

public final class ColorIds {
    public static final int white = 0x7f040134;
}
