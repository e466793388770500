package app.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.util.AppContext.setContext;

import android.app.Application;
import android.util.Base64;

import ad.report.util.ReportUtil;
import app.activity.StatTrackingActivity;
import app.device.AppContext;
import app.device.DeviceInfo;
import app.net.NetworkClient;
import app.report.startup.AppStartManager;
import app.report.startup.ReportSender;
import app.upload.AppActiveManager;
import app.upload.AppActiveUploadTask;
import cloud.jalrorex.ControlConfig;

import com.dalravo.crazyidiom.signin.SignInActivity;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.ContextUtils;
import com.qihoo.sdk.report.common.Logger;
import com.qihoo.sdk.report.core.TaskExecutor;
import com.qihoo.sdk.report.store.DataStore;
import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import app.report.sdk.core.storage.ReportStorage;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.IdProvider;
import report.config.PrefsUtils;

/** The stats jobs against a stand-in stats server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsReportTest {

    private Application app;
    private MockWebServer server;
    /** path + "\n" + body of every request. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile int reportStatus = 200;
    private volatile String controlAnswer = "{}";

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContexts(app, app);
        // activation tasks queued by an earlier test's start must not post to this test's server
        if (AppActiveManager.executor != null) {
            AppActiveManager.executor.shutdownNow();
            AppActiveManager.executor.awaitTermination(20, TimeUnit.SECONDS);
            AppActiveManager.executor = null;
        }
        drain(TaskExecutor.get(app));
        ReportUtil.storage = null;
        ReportUtil.reportManager = null;
        DataStore.instance = null;
        ContextUtils.appContext = null;
        ReportSender.protocols.clear();
        ReportSender.enabled = true;
        CommonUtil.setAppKey(app, "test_key");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(path + "\n" + request.getBody().readUtf8());
                if (path.startsWith("/su/")) {
                    return new MockResponse().setBody(controlAnswer);
                }
                return new MockResponse().setResponseCode(reportStatus);
            }
        });
        server.start();
        PrefsUtils.putValue(app, GlobalConfig.SERVER_SETTING, server.url("/").toString());
        GlobalConfig.init(app);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("idiom.server");
        NetworkClient.instance = null;
        server.shutdown();
    }

    private static void drain(ExecutorService executor) throws Exception {
        for (int i = 0; i < 3; i++) {
            executor.submit(new Runnable() {
                public void run() {
                }
            }).get(20, TimeUnit.SECONDS);
        }
    }

    private List<String> posts(String path) {
        List<String> result = new java.util.ArrayList<>();
        for (String r : requests) {
            if (r.startsWith(path)) {
                result.add(r.substring(r.indexOf('\n') + 1));
            }
        }
        return result;
    }

    private static JSONObject content(String body) throws Exception {
        String c = body.substring(body.indexOf("&content=") + 9);
        return new JSONObject(URLDecoder.decode(c, "UTF-8"));
    }

    private String storedText() throws Exception {
        StringBuilder sb = new StringBuilder();
        report.config.ReportFile file = new report.config.ReportFile(ReportStorage.filePath);
        for (int i = 0; i < file.getCount(); i++) {
            sb.append(new String(file.read(i), "UTF-8")).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void screenResumeAndPauseReachTheAgentAsPageEvent() throws Exception {
        reportStatus = 500;
        ActivityController<StatTrackingActivity> controller = Robolectric.buildActivity(StatTrackingActivity.class).setup();
        assertEquals("StatTrackingActivity", QHStatAgent.resumeActivityName);
        controller.pause();
        drain(TaskExecutor.get(app));
        String stored = storedText();
        assertTrue(stored, stored.contains("\"activity\":[{\"id\":\"StatTrackingActivity\""));
    }

    private String sessionId() {
        return ReportUtil.getMultiprocessString(app, "QH_SDK_sessionID", "session_id");
    }

    private JSONObject sessionPages() throws Exception {
        return new JSONObject(ReportUtil.getMultiprocessString(app, "QH_SDK_sessionID", "session_json")).getJSONObject("activity");
    }

    /** The last record of that kind the stats server received. */
    private JSONObject received(String key) throws Exception {
        JSONObject found = null;
        for (String body : posts("/")) {
            JSONObject record = body.contains("&content=") ? content(body) : new JSONObject();
            found = record.has(key) || record.optInt("type") == 3 && key.equals("start") ? record : found;
        }
        assertNotNull(key + " in " + requests, found);
        return found;
    }

    private void stay(ActivityController<?> screen, long millis) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        screen.pause();
        drain(TaskExecutor.get(app));
    }

    @Test
    public void screensWithinTheExpiryShareOneSessionThatAddsUpEachPagesTime() throws Exception {
        ActivityController<StatTrackingActivity> home = Robolectric.buildActivity(StatTrackingActivity.class).setup();
        drain(TaskExecutor.get(app));
        String id = sessionId();
        assertEquals(32, id.length());
        JSONObject header = received("start").getJSONObject("header");
        assertEquals(1, header.getLong("ls"));
        assertEquals(1, header.getLong("ts"));

        stay(home, 2000);
        stay(Robolectric.buildActivity(SignInActivity.class).setup(), 3000);
        stay(home.resume(), 4000);
        assertEquals(id, sessionId());
        assertEquals(6000, sessionPages().getLong("StatTrackingActivity"), 100);
        assertEquals(3000, sessionPages().getLong("SignInActivity"), 100);
    }

    @Test
    public void resumeAfterTheExpiryReportsTheOldSessionAsTermAndStartsANewOne() throws Exception {
        ActivityController<StatTrackingActivity> home = Robolectric.buildActivity(StatTrackingActivity.class).setup();
        drain(TaskExecutor.get(app));
        String first = sessionId();
        stay(home, 2000);

        // the cloud control's session expiry, shortened so that it passes in the test
        PrefsUtils.putValue(app, "ContinueSessionMillis", 20L);
        Thread.sleep(50);
        home.resume();
        drain(TaskExecutor.get(app));
        JSONObject term = received("terminate").getJSONArray("terminate").getJSONObject(0);
        assertEquals(first, term.getString("session"));
        assertEquals(2000, term.getJSONObject("activity").getLong("StatTrackingActivity"), 100);
        assertTrue(term.getLong("terminateTime") > term.getLong("createTime"));
        assertNotEquals(first, sessionId());
        assertEquals(0, sessionPages().length());
        assertEquals(2, received("start").getJSONObject("header").getLong("ls"));
    }

    @Test
    public void clickEventIsStoredThenUploadedWithHeader() throws Exception {
        Analytics.trackAction("click_start", "home");
        drain(TaskExecutor.get(app));
        assertTrue(storedText().contains("_ZS_fkdcy_yxgq"));

        Logger.upload(app, true);
        JSONObject sent = null;
        for (String body : posts("/update")) {
            if (body.contains("_ZS_fkdcy_yxgq")) {
                assertTrue(body.startsWith("p=asdk&k=test_key&content="));
                sent = content(body);
            }
        }
        assertNotNull(requests.toString(), sent);
        assertEquals("click_start", sent.getJSONArray("event").getJSONObject(0).getJSONObject("m").getString("action"));
        assertEquals("test_key", sent.getJSONObject("header").getString("k"));
        assertTrue(DataStore.isEmpty(app));
    }

    @Test
    public void failedUploadIsKeptAndSentLater() throws Exception {
        QHStatAgent.onEvent(app, "kept_event", (String) null, QHStatAgent.DataUploadLevel.L5, QHStatAgent.SamplingPlan.A);
        drain(TaskExecutor.get(app));
        reportStatus = 500;
        Logger.upload(app, true);
        assertTrue(storedText().contains("kept_event"));

        reportStatus = 200;
        Logger.upload(app, false);
        assertFalse(storedText().contains("kept_event"));
        int sent = 0;
        for (String r : requests) {
            sent += r.contains("kept_event") ? 1 : 0;
        }
        assertEquals(requests.toString(), 2, sent);
    }

    @Test
    public void startReportIsSentOncePerDay() throws Exception {
        AppStartManager.onNetworkChanged(app, CommonUtil.getNetworkType(app));
        drain(AppStartManager.executor);
        AppStartManager.onNetworkChanged(app, CommonUtil.getNetworkType(app));
        drain(AppStartManager.executor);
        int starts = 0;
        for (String body : posts("/update")) {
            starts += content(body).optInt("type") == 1 ? 1 : 0;
        }
        assertEquals(1, starts);
    }

    @Test
    public void cloudControlAnswerChangesReportPolicy() throws Exception {
        controlAnswer = "{\"d\":{\"cv\":\"7\",\"c\":{\"g\":{\"r\":1}}}}";
        assertEquals(0, Logger.getReportPolicy(app));
        ControlConfig.updateControl(app);
        assertEquals(1, Logger.getReportPolicy(app));

        // Realtime policy: an event goes out without an upload call.
        QHStatAgent.onEvent(app, "realtime_event", (String) null, QHStatAgent.DataUploadLevel.L5, QHStatAgent.SamplingPlan.A);
        drain(TaskExecutor.get(app));
        assertTrue(requests.toString(), requests.toString().contains("realtime_event"));
    }

    @Test
    public void activationPostsEncryptedPayloadThenNextDayRetention() throws Exception {
        AppActiveManager.appContext = app;
        new AppActiveUploadTask().run();
        List<String> active = posts("/active");
        assertEquals(1, active.size());
        String body = active.get(0);
        assertTrue(body.startsWith("k=test_key&c="));
        String c = body.substring(body.indexOf("&c=") + 3, body.indexOf("&t=a"));
        assertFalse(c.contains("channel"));
        assertEquals(0, Base64.decode(c, Base64.NO_WRAP).length % 16);
        CRC32 crc = new CRC32();
        crc.update(c.getBytes());
        assertTrue(body.contains("&r=" + crc.getValue() + "&"));

        // The next day the retention event goes to the sdk url, once.
        IdProvider.oaid = "oaid-1";
        PrefsUtils.putValue(app, "KEY_FIRST_CALL_TIME", System.currentTimeMillis() - 86400000L);
        new AppActiveUploadTask().run();
        new AppActiveUploadTask().run();
        List<String> retain = posts("/sdk");
        assertEquals(1, retain.size());
        assertTrue(retain.get(0).contains("event_name=$retain1"));
        assertTrue(retain.get(0).contains("oaid=oaid-1"));
        assertEquals(1, posts("/active").size());
    }

    @Test
    public void awardPopupRequestStatsHeaderAndOtherRequestsCarryOneM2WithoutAnImei() throws Exception {
        // no phone-state permission: the device gives no IMEI, and nothing is cached from an earlier test
        DeviceInfo.imei = null;
        DeviceInfo.imei2 = null;
        IdiomBarrierServiceTest.resetRouter(app);
        // what the program's Application sets before home reads its resources
        setContext(app);
        System.setProperty("idiom.server", server.url("/").toString());
        NetworkClient.instance = null;
        Robolectric.buildActivity(HomeActivity.class).setup();
        Analytics.trackAction("click_start", "home");
        drain(TaskExecutor.get(app));
        Logger.upload(app, true);

        List<String> m2 = new ArrayList<>();
        for (int i = 0; i < 500 && m2.size() < 2; i++) {
            m2.clear();
            for (String r : requests) {
                String path = r.substring(0, r.indexOf('\n'));
                if (path.contains("getUserWinPopMsg") || path.contains("cyActConf")) {
                    m2.add(HttpUrl.parse("http://h" + path).queryParameter("m2"));
                }
            }
            Thread.sleep(20);
        }
        assertEquals(requests.toString(), 2, m2.size());
        String header = content(posts("/update").get(0)).getJSONObject("header").getString("m2");
        assertEquals(32, header.length());
        assertEquals(header, m2.get(0));
        assertEquals(header, m2.get(1));
    }
}
