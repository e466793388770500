/*
 * Activity that shows the sign-in layout and opens a SignInDialog when its signIn handler is
 * invoked.
 */
package com.dalravo.crazyidiom.signin;

import android.os.Bundle;
import android.view.View;

import app.idiom.modules.signin.SignInDialog;
import app.idiom.modules.signin.SignInLayouts;
import app.activity.StatTrackingActivity;

public class SignInActivity extends StatTrackingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(SignInLayouts.activity_sign_in);

    }



    //每日签到
    public void signIn(View view) {
        SignInDialog dialog = new SignInDialog(this);
        dialog.show();

    }


}
