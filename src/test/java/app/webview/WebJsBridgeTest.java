package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import ad.report.util.ReportUtil;
import app.res.drawable.ShardManager;
import app.shard.model.ShardPrize;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;
import com.qihoo360.crazyidiom.webview.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Calls the page's "Bridge" the way the page does: a prompt("SafeWebView:{...}") handed to the web
 * view's chrome client; answers come back as the prompt's result or as a javascript: callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    private static final String URL = "https://api.service.example/chengyu.html#/sign";

    private WebViewActivity activity;
    private AppWebView webView;

    @Before
    public void setUp() throws Exception {
        IdiomBarrierServiceTest.resetRouter(RuntimeEnvironment.getApplication());
        ShardManager.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        activity = controller.get();
        webView = activity.webFragment.webView;
    }

    private String prompt(String method, String types, String args) {
        final String[] answer = new String[1];
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        String message = "SafeWebView:{\"obj\":\"Bridge\",\"method\":\"" + method + "\",\"types\":" + types + ",\"args\":" + args + "}";
        assertTrue(webView.chromeClient.onJsPrompt(webView, URL, message, "", result));
        return answer[0];
    }

    private String lastCallback() {
        String url = shadowOf(webView).getLastLoadedUrl();
        return url != null && url.startsWith("javascript:Bridge.callback(0,[") ? url : null;
    }

    /** The value the page's callback #0 was called with. */
    private String awaitCallback() {
        waitUntil(() -> lastCallback() != null);
        String url = lastCallback();
        return url.substring("javascript:Bridge.callback(0,[".length(), url.length() - "]);".length());
    }

    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static IPrizeShardService service() {
        return (IPrizeShardService) ARouter.getInstance().build("/prize_shard/PrizeShardService").navigation();
    }

    private static ShardPrize prize(String name) {
        for (ShardPrize prize : service().getShardRecords()) {
            if (prize.shardName.equals(name)) {
                return prize;
            }
        }
        return null;
    }

    @Test
    public void theWebViewOpensItsUrlBehindTheLoadingView() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.webFragment.loadingView.getVisibility());
        webView.chromeClient.onProgressChanged(webView, 95);
        assertEquals(View.GONE, activity.webFragment.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.webFragment.webContainer.getVisibility());
    }

    @Test
    public void aPromptCallReachesTheBridgeAndItsCallbackAnswers() throws Exception {
        ReportUtil.putSharedData("PASSED_LEVEL", 7);
        assertEquals(7, new JSONObject(prompt("passedLevels", "[]", "[]")).getInt("result"));

        ReportUtil.putSharedData("s_p_k_receive_shard_level", 0);
        JSONObject answer = new JSONObject(prompt("canReceiveUniversalShard", "[\"function\"]", "[0]"));
        assertEquals(200, answer.getInt("code"));
        assertEquals("5", awaitCallback());
    }

    @Test
    public void anUnknownMethodIsAnsweredWith500() throws Exception {
        JSONObject answer = new JSONObject(prompt("noSuchCall", "[\"string\"]", "[\"x\"]"));
        assertEquals(500, answer.getInt("code"));
        assertEquals("not found method(noSuchCall_S) with valid parameters", answer.getString("result"));
        // same name, other argument types: not found either
        assertEquals(500, new JSONObject(prompt("passedLevels", "[\"number\"]", "[1]")).getInt("code"));
    }

    @Test
    public void getPrizeListReturnsTheStoredPrizes() throws Exception {
        prompt("getPrizeList", "[\"function\"]", "[0]");
        JSONArray prizes = new JSONArray(new JSONArray("[" + awaitCallback() + "]").getString(0));
        assertEquals(17, prizes.length());
        assertEquals(10, prizes.getJSONObject(0).getInt("needShardCount"));
        // nothing redeemable yet: the dearest prize comes first
        assertEquals("iPhone12", prizes.getJSONObject(0).getString("name"));
    }

    @Test
    public void signSuccessGrantsAShardThatTheHomePagerReadsAndTheShardListShows() throws Exception {
        prompt("signSuccess", "[\"number\",\"function\"]", "[1,0]");
        JSONObject granted = new JSONObject(new JSONArray("[" + awaitCallback() + "]").getString(0));
        assertEquals(1.0, granted.getDouble("count"), 0);
        String name = granted.getString("name");
        // the home pager shows IPrizeShardService.getShardRecords
        assertEquals(1f, prize("黄金碎片".equals(name) ? "元宝50个" : name).currentShardCount.floatValue(), 0);

        // the Shard row is written in the background; the page lists it afterwards
        waitUntil(() -> ShardManager.getInstance().sumShards(name, 1) == 1f);
        webView.loadUrl("about:blank");
        // arguments: row offset, row count
        prompt("getPrizeShardList", "[\"number\",\"number\",\"function\"]", "[0,10,0]");
        String shown = awaitCallback();
        JSONArray rows = new JSONArray(new JSONArray("[" + shown + "]").getString(0));
        assertEquals(1, rows.length());
        JSONObject row = rows.getJSONObject(0);
        assertEquals(name, row.getString("name"));
        assertEquals("签到成功奖励", row.getString("scene"));
    }

    @Test
    public void shardConvertRedeemsOnlyWithEnoughShards() throws Exception {
        prompt("shardConvert", "[\"string\",\"function\"]", "[\"元宝50个\",0]");
        assertEquals("1", awaitCallback());
        assertEquals(0f, prize("元宝50个").currentShardCount.floatValue(), 0);
        assertEquals(0, prize("元宝50个").convertCount);
        assertEquals(0, (int) (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));

        service().addShardRecord("元宝50个", 10, "passLevel");
        webView.loadUrl("about:blank");
        prompt("shardConvert", "[\"string\",\"function\"]", "[\"元宝50个\",0]");
        assertEquals("1", awaitCallback());
        assertEquals(0f, prize("元宝50个").currentShardCount.floatValue(), 0);
        assertEquals(1, prize("元宝50个").convertCount);
        assertEquals(50, (int) (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));
    }

    @Test
    public void playGameOpensTheNextLevel() {
        ReportUtil.putSharedData("PASSED_LEVEL", 4);
        prompt("playGame", "[]", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.qihoo360.crazyidiom.idiombarrier.activity.GameActivity", started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("LEVEL", 0));
    }

    @Test
    public void aPromptForAnUnknownObjectIsAnswered() {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(webView.chromeClient.onJsPrompt(webView, URL, "SafeWebView:{\"obj\":\"NoSuchObject\"}", "", result));
        assertTrue(shadowOf((JsResult) result).wasCancelled());
    }
}
