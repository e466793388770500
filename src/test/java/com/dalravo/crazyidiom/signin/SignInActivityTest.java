package com.dalravo.crazyidiom.signin;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void opensByItsClassAndSignInShowsTheDialog() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.signIn(new View(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
