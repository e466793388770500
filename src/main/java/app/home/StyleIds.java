package app.home;

public final class StyleIds {
    public static final int TransparentBackgroundDialog = R.style.TransparentBackgroundDialog;
}
