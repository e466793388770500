package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ad.config.StrategyManager;
import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.ads.listener.AdSimpleListener;

import static org.junit.Assert.assertEquals;

/**
 * A reward video asked for through AdSdk (started by the Application) reaches its caller: the CSJ rule of the
 * scene loads, plays, and the caller gets the reward, then the close.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkRewardVideoTest {

    @Test
    public void rewardVideoEndsInRewardAndClose() throws Exception {
        // the scene's strategy, cached and fresh, so no fetch runs
        Context context = StrategyManager.getInstance(RuntimeEnvironment.getApplication()).context;
        String strategy = "{\"errno\":0,\"data\":{\"level_reward\":[{\"ad_id\":1,\"uuid\":7,\"pos_ids\":[\"945001\"],"
                + "\"ad_type\":5,\"play_interval\":3,\"priority\":1}]}}";
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "ad_config.cache"));
        out.write(strategy.getBytes("UTF-8"));
        out.close();
        context.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis()).commit();

        final List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdk.getInstance().requestRewardVideoAd(activity, "level_reward", new Bundle(), new AdSimpleListener() {
            @Override
            public void onReward(AdInfo adInfo) {
                events.add("reward " + adInfo.adProvider + " " + adInfo.adId + " " + adInfo.sceneId);
            }

            @Override
            public void onAdClose(AdInfo adInfo) {
                events.add("close " + adInfo.sceneId);
            }

            @Override
            public void onError(AdInfo adInfo, String message) {
                events.add("error " + message);
            }
        });
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        List<String> expected = new ArrayList<>();
        expected.add("reward csj 945001 level_reward");
        expected.add("close level_reward");
        assertEquals(expected, events);
    }
}
