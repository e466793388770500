package app.idiom.modules.signin;

/**
 * Layouts of the sign-in screen and its dialog.
 */
public final class SignInLayouts {
    public static final int activity_sign_in = 0x7f090180;
    public static final int dialog_sign_in = 0x7f090181;
}
