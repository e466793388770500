package ad.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.card.view.Card5ImageAdView;
import ad.card.view.GridAppsCardView;
import ad.card.view.Ids;
import ad.core.AdStrategyTest;
import ad.report.util.ReportUtil;
import app.ads.config.AdAnalyticsTracker;
import app.ads.config.AdImageLoader;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.ad.page.AdDetailActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Scene ads through ViewAdRequestWrapper with the CSJ stand-in: rule choice, fall-through, daily cap, card views. */
@RunWith(RobolectricTestRunner.class)
public class SceneAdTest {

    private final MockWebServer server = new MockWebServer();
    private Activity activity;
    private final List<View> views = new ArrayList<>();
    /** The ad layer's "adplugin" events, in order: action:adid. */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.strategy.url");
        server.shutdown();
    }

    /** Starts the ad layer with a strategy of one scene from the server. */
    private void useStrategy(String scene, String... rules) throws Exception {
        server.enqueue(new MockResponse().setBody(AdStrategyTest.strategy(scene, rules)));
        AdStrategyTest.startAdLayer(RuntimeEnvironment.getApplication(), server);
        AdStrategyTest.waitForScene(RuntimeEnvironment.getApplication(), scene);
        ReportUtil.analyticsTracker = new AdAnalyticsTracker() {
            @Override
            public void trackEvent(Map<String, String> params) {
                events.add(params.get("action") + ":" + params.get("adid"));
            }
        };
    }

    private void request(String scene) {
        views.clear();
        new ViewAdRequestWrapper(activity, scene, new AdLoadCallback() {
            @Override
            public void onLoadSuccess(AdCodeProvider adResult, List<View> adViews) {
                views.addAll(adViews);
            }

            @Override
            public void onLoadError(AdCodeProvider adResult, int code, String message) {
            }
        }, new IAdStateListener() {
        }, null).requestCurrentRule();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSceneAdReachesItsCardViewWithTheAdsTitle() throws Exception {
        useStrategy("enter_game", AdStrategyTest.csjRule(1, "901", 1, 5, 0));

        request("enter_game");

        assertEquals(1, views.size());
        Card5ImageAdView card = (Card5ImageAdView) views.get(0);
        assertEquals("901 1", card.titleView.getText().toString());
        assertEquals("901 1", card.appNameView.getText().toString());
        assertEquals(Arrays.asList("request:901", "return_yes:901"), events);
    }

    @Test
    public void aCard5AdShowsItsIconAndAFailedTorchDownloadOffersTheDownloadAgain() throws Exception {
        useStrategy("enter_game", AdStrategyTest.csjRule(1, "901", 1, 5, 0));
        Map<ImageView, String> loaded = new HashMap<>();
        ReportUtil.adImageLoader = new AdImageLoader() {
            @Override
            public void loadImage(Context context, ImageView imageView, String url, int radius) {
                loaded.put(imageView, url);
            }
        };
        try {
            request("enter_game");
        } finally {
            ReportUtil.adImageLoader = null;
        }
        Card5ImageAdView card = (Card5ImageAdView) views.get(0);
        assertEquals(card.adController.getAdInfo().getIconUrl(), loaded.get(card.appIconView));

        new ad.torch.download.TorchDownloadAdapter(card).onDownloadFailed(null);
        assertEquals("立即下载", card.downloadButton.getText().toString());
    }

    @Test
    public void aRuleThatFailsFallsThroughToTheNext() throws Exception {
        useStrategy("after_game_normal", AdStrategyTest.csjRule(1, "801", 2, 5, 0), AdStrategyTest.csjRule(2, "802", 1, 5, 0));
        TTAdSdk.noFillCodeIds.add("801");

        request("after_game_normal");

        assertEquals(1, views.size());
        assertEquals("802 1", ((Card5ImageAdView) views.get(0)).titleView.getText().toString());
        assertEquals(Arrays.asList("request:801", "return_no:801", "request:802", "return_yes:802"), events);
    }

    @Test
    public void aRulePastItsDailyCapGivesWayToTheScenesOwnSlot() throws Exception {
        useStrategy("new_user_result", AdStrategyTest.csjRule(1, "601", 1, 5, 1));

        request("new_user_result");
        assertEquals(1, views.size());
        assertEquals(1, activity.getSharedPreferences("ad_data", 0).getInt("new_user_result_1_showTimes", 0));

        events.clear();
        request("new_user_result");

        // the capped rule is not asked again: the scene's own slot (AdSlotConfigs) answers
        assertEquals(Arrays.asList("request:CSJ_SLOT_ID_NEW_USER_RESULT", "return_yes:CSJ_SLOT_ID_NEW_USER_RESULT"), events);
        assertEquals("CSJ_SLOT_ID_NEW_USER_RESULT 1", ((Card5ImageAdView) views.get(0)).titleView.getText().toString());
    }

    @Test
    public void anAppIconOpensTheDetailScreen() throws Exception {
        useStrategy("enter_game", AdStrategyTest.csjRule(1, "501", 1, 8, 0));
        request("enter_game");
        GridAppsCardView grid = (GridAppsCardView) views.get(0);
        activity.setContentView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView apps = grid.appsRecycler;

        apps.getChildAt(0).findViewById(Ids.app_icon).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), started.getComponent().getClassName());
        AdDetailActivity detail = Robolectric.buildActivity(AdDetailActivity.class, started).setup().get();
        assertEquals("501 1", ((TextView) detail.findViewById(Ids.app_name)).getText().toString());
        assertEquals("下载", ((TextView) detail.findViewById(Ids.ad_download)).getText().toString());
    }

    @Test
    public void anEmptyTorchLoadIsOnlyAnError() {
        List<String> answers = new ArrayList<>();
        new ad.torch.TorchAdapter().new TorchLoadListener(new app.ad.core.base.listener.AdRequestCallback() {
            @Override
            public void onRequestSuccess(AdCodeProvider adResult, List<app.ad.model.AdController> adList) {
                answers.add("success");
            }

            @Override
            public void onRequestError(AdCodeProvider adResult, int code, String message) {
                answers.add("error " + code);
            }
        }, null).onAdLoadSuccess(new ArrayList<>());

        assertEquals(Arrays.asList("error -2"), answers);
    }

    @Test
    public void aMultiImageCardTakesAnAdWithFourImages() {
        app.util.AppContext.context = RuntimeEnvironment.getApplication();
        app.ad.model.NativeAdData data = (app.ad.model.NativeAdData) java.lang.reflect.Proxy.newProxyInstance(
                app.ad.model.NativeAdData.class.getClassLoader(), new Class[]{app.ad.model.NativeAdData.class},
                (proxy, method, args) -> method.getName().equals("getImageList") ? Arrays.asList("i1", "i2", "i3", "i4")
                        : method.getReturnType() == boolean.class ? (Object) false
                        : method.getReturnType() == int.class ? (Object) 0 : null);

        ad.card.view.MultiImageAdView card = new ad.card.view.MultiImageAdView(activity, new app.ad.model.AdController() {
            @Override
            public app.ad.model.NativeAdData getAdInfo() {
                return data;
            }
        }, new IAdStateListener() {
        });

        assertEquals(3, card.imageViews.size());
    }
}
