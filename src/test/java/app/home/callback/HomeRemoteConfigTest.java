package app.home.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ad.report.util.ReportUtil;

import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The home screen's remote config, answered by a stand-in server that the setting idiom.server points at. */
@RunWith(RobolectricTestRunner.class)
public class HomeRemoteConfigTest {

    private final MockWebServer server = new MockWebServer();
    private String lotteryConfig = "{}";
    private String awards = "{\"data\":[]}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Config/cyActConf")) {
                    return new MockResponse().setBody(lotteryConfig).setBodyDelay(400, TimeUnit.MILLISECONDS);
                }
                if (path.startsWith("/CyAct/getUserWinPopMsg")) {
                    return new MockResponse().setBody(awards);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        IdiomBarrierServiceTest.resetRouter(RuntimeEnvironment.getApplication());
        server.start();
        System.setProperty("idiom.server", server.url("/").toString());
        ReportUtil.putSharedData("s_p_k_new_user", 1);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("idiom.server");
        server.shutdown();
    }

    private static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void lotteryConfigShowsTheButtonAndItsTapOpensTheUrl() throws Exception {
        lotteryConfig = "{\"code\":0,\"data\":{\"show\":1,\"act_url\":\"https://act.example/lottery\"}}";
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.lotteryDrawButton.getVisibility() == View.VISIBLE));

        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        activity.lotteryDrawButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://act.example/lottery", intent.getStringExtra("url"));
    }

    @Test
    public void showFlagZeroHidesTheLotteryButton() throws Exception {
        lotteryConfig = "{\"code\":0,\"data\":{\"show\":0,\"act_url\":\"https://act.example/lottery\"}}";
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // shown before the answer arrives; the answer hides it again
        activity.lotteryDrawVisible = true;
        activity.lotteryDrawButton.setVisibility(View.VISIBLE);
        assertTrue(idleUntil(() -> activity.lotteryDrawButton.getVisibility() == View.INVISIBLE));
        assertEquals("", activity.lotteryDrawUrl);
    }

    @Test
    public void eachAwardOpensItsWebView() throws Exception {
        awards = "{\"code\":0,\"data\":[{\"award_id\":7,\"periods_id\":3}]}";
        Robolectric.buildActivity(HomeActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] award = new Intent[1];
        assertTrue(idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                String url = next.getStringExtra("url");
                if (url != null && url.contains("award_id=7&periods_id=3")) {
                    award[0] = next;
                }
            }
            return award[0] != null;
        }));
        assertTrue(award[0].getStringExtra("url").contains("/chengyu.html#/address?"));
    }
}
