package app.idiom.modules.signin;

import android.content.Context;

import app.ui.dialog.BaseDialog;

/**
 * The daily sign-in dialog of the sign-in screen; its button closes it.
 */
public class SignInDialog extends BaseDialog {
    public static final int btn_sign_in_close = 0x7f070884;

    public SignInDialog(Context context) {
        super(context);
        setContentView(SignInLayouts.dialog_sign_in);
        findViewById(btn_sign_in_close).setOnClickListener(v -> dismiss());
    }
}
