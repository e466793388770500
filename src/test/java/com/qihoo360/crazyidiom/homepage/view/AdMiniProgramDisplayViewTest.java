package com.qihoo360.crazyidiom.homepage.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class AdMiniProgramDisplayViewTest {

    @Test
    public void aFailedLaunchShowsItsToast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdMiniProgramDisplayView view = new AdMiniProgramDisplayView(activity);
        view.activityRef = new WeakReference<>(activity);
        view.adId = "mp1";
        view.adPosition = "小游戏";
        // a schema that names no mini game
        view.sslocate = "sslocal://microgame";
        view.setOnClickListener(view);

        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains("token异常"));
    }
}
