package ad.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ad.card.view.Card5ImageAdView;
import ad.card.view.GridAppsCardView;
import ad.card.view.Ids;
import ad.config.StrategyManager;
import ad.core.AdLayerHost;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.ad.page.AdDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scene ads through ViewAdRequestWrapper with the CSJ stand-in: rule choice, fall-through, daily cap, card views. */
@RunWith(RobolectricTestRunner.class)
public class SceneAdTest {

    private Activity activity;
    private final List<View> views = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    @Before
    public void setUp() {
        AdLayerHost.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void useStrategy(String json) {
        StrategyManager strategy = StrategyManager.getInstance(RuntimeEnvironment.getApplication());
        strategy.sceneMap = strategy.parseScenes(json);
    }

    private void request(String scene) {
        views.clear();
        errors.clear();
        new ViewAdRequestWrapper(activity, scene, new AdLoadCallback() {
            @Override
            public void onLoadSuccess(AdCodeProvider adResult, List<View> adViews) {
                views.addAll(adViews);
            }

            @Override
            public void onLoadError(AdCodeProvider adResult, int code, String message) {
                errors.add(code);
            }
        }, new IAdStateListener() {
        }, null).requestCurrentRule();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSceneAdReachesItsCardViewWithTheAdsTitle() {
        useStrategy(AdLayerHost.strategy("enter_game", AdLayerHost.csjRule(1, "901", 1, 5, 0)));

        request("enter_game");

        assertEquals(1, views.size());
        Card5ImageAdView card = (Card5ImageAdView) views.get(0);
        assertEquals("901 1", card.titleView.getText().toString());
        assertEquals("901 1", card.appNameView.getText().toString());
        assertEquals(Arrays.asList("request:901", "return_yes:901"), AdLayerHost.events);
    }

    @Test
    public void aRuleThatFailsFallsThroughToTheNext() {
        TTAdSdk.noFillCodeIds.add("801");
        useStrategy(AdLayerHost.strategy("after_game_normal",
                AdLayerHost.csjRule(1, "801", 2, 5, 0), AdLayerHost.csjRule(2, "802", 1, 5, 0)));

        request("after_game_normal");

        assertEquals(1, views.size());
        assertEquals("802 1", ((Card5ImageAdView) views.get(0)).titleView.getText().toString());
        assertEquals(Arrays.asList("request:801", "return_no:801", "request:802", "return_yes:802"), AdLayerHost.events);
    }

    @Test
    public void aScenePastItsDailyCapIsNotShown() {
        useStrategy(AdLayerHost.strategy("new_user_result", AdLayerHost.csjRule(1, "601", 1, 5, 1)));

        request("new_user_result");
        assertEquals(1, views.size());
        assertEquals(1, activity.getSharedPreferences("ad_data", 0).getInt("new_user_result_1_showTimes", 0));

        AdLayerHost.events.clear();
        request("new_user_result");

        assertTrue(views.isEmpty());
        assertEquals(Arrays.asList(-2), errors);
        assertTrue(AdLayerHost.events.isEmpty());
    }

    @Test
    public void anAppIconOpensTheDetailScreen() {
        useStrategy(AdLayerHost.strategy("enter_game", AdLayerHost.csjRule(1, "501", 1, 8, 0)));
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
}
