package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.api.JsCoreBridge;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A game's request, download, upload and socket tasks after the program's start, called by name through the router
 * against a server on this machine; each task's events reach the game's JS side.
 */
@RunWith(RobolectricTestRunner.class)
public class SandboxNetworkApiTest {

    private final MockWebServer server = new MockWebServer();
    private final JsCoreBridge game = MiniAppContext.getInstance().getJsCore();
    private ApiRuntime router;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ShadowLooper.idleMainLooper();
        AppInfoEntity game = new AppInfoEntity();
        game.appId = "tt01";
        MiniAppContext.getInstance().appInfo = game;
        assertTrue(AppbrandSupport.inst().openAppbrand("sslocal://microgame?app_id=tt01"));
        router = ((RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                .getService(ContextAwareHandler.class)).getCallback();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The API's answer, given at once or later through the call's answer channel. */
    private JSONObject call(String apiName, String args) throws Exception {
        ApiParamParser call = new ApiParamParser(apiName, args);
        final ApiResponse[] answer = new ApiResponse[1];
        call.answer = response -> answer[0] = response;
        Decision decision = router.handleInvoke(call);
        return new JSONObject(String.valueOf(decision.reason != null ? decision.reason : answer[0]));
    }

    /** Waits for the task's event in the given state that the game's side received. */
    private JSONObject event(String name, String idKey, int id, String state) throws Exception {
        StringBuilder seen = new StringBuilder();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (JsCoreBridge.Message message : game.sent) {
                JSONObject data = new JSONObject(message.data);
                if (message.event.equals(name) && data.optInt(idKey) == id && state.equals(data.optString("state"))) {
                    return data;
                }
            }
        }
        for (JsCoreBridge.Message message : game.sent) {
            seen.append(message.event).append(message.data).append('\n');
        }
        throw new AssertionError("no " + state + " " + name + " of " + id + " in\n" + seen);
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    @Test
    public void requestTasksEndInTheServersAnswerOrInAbort() throws Exception {
        server.enqueue(new MockResponse().setBody("关卡12").addHeader("X-Level", "12"));
        int get = call("createRequestTask", "{\"url\":\"" + url("/levels?id=12") + "\"}").getInt("requestTaskId");
        JSONObject got = event("onRequestTaskStateChange", "requestTaskId", get, "success");
        assertEquals("200", got.getString("statusCode"));
        assertEquals("关卡12", got.getString("data"));
        assertEquals("12", got.getJSONObject("header").getString("X-Level"));
        assertEquals("GET /levels?id=12", server.takeRequest().getRequestLine().replace(" HTTP/1.1", ""));

        server.enqueue(new MockResponse().setResponseCode(201).setBody("{\"saved\":true}"));
        int post = call("createRequestTask", "{\"url\":\"" + url("/scores") + "\",\"method\":\"POST\",\"data\":\"{\\\"score\\\":90}\","
                + "\"header\":{\"Content-Type\":\"application/json\"}}").getInt("requestTaskId");
        JSONObject posted = event("onRequestTaskStateChange", "requestTaskId", post, "success");
        assertEquals("201", posted.getString("statusCode"));
        assertEquals("{\"saved\":true}", posted.getString("data"));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("{\"score\":90}", sent.getBody().readUtf8());
        assertEquals("application/json", sent.getHeader("Content-Type"));

        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(1, TimeUnit.SECONDS));
        int slow = call("createRequestTask", "{\"url\":\"" + url("/slow") + "\"}").getInt("requestTaskId");
        assertEquals("operateRequestTask:ok", call("operateRequestTask",
                "{\"requestTaskId\":" + slow + ",\"operationType\":\"abort\"}").getString("errMsg"));
        assertEquals("abort", event("onRequestTaskStateChange", "requestTaskId", slow, "fail").getString("errMsg"));
    }

    @Test
    public void aDownloadLandsInTheTempDirWhereReadFileFindsItAndAnAbortedOneEndsInAbort() throws Exception {
        server.enqueue(new MockResponse().setBody("关卡13"));
        int id = call("createDownloadTask", "{\"url\":\"" + url("/files/level13.txt") + "\"}").getInt("downloadTaskId");
        JSONObject done = event("onDownloadTaskStateChange", "downloadTaskId", id, "success");
        assertEquals(200, done.getInt("statusCode"));
        String path = done.getString("tempFilePath");
        assertTrue(path, path.startsWith("ttfile://temp/") && path.endsWith(".txt"));
        assertEquals("关卡13".getBytes("UTF-8").length,
                event("onDownloadTaskStateChange", "downloadTaskId", id, "progressUpdate").getLong("totalBytesWritten"));
        assertEquals("关卡13", call("readFile", "{\"filePath\":\"" + path + "\",\"encoding\":\"utf8\"}").getString("data"));

        server.enqueue(new MockResponse().setBody("关卡14").setHeadersDelay(1, TimeUnit.SECONDS));
        int slow = call("createDownloadTask", "{\"url\":\"" + url("/files/level14.txt") + "\"}").getInt("downloadTaskId");
        assertEquals("operateDownloadTask:ok", call("operateDownloadTask",
                "{\"downloadTaskId\":" + slow + ",\"operationType\":\"abort\"}").getString("errMsg"));
        assertEquals("abort", event("onDownloadTaskStateChange", "downloadTaskId", slow, "fail").getString("errMsg"));
    }

    @Test
    public void anUploadSendsASandboxFileAndEndsInTheServersAnswer() throws Exception {
        call("writeFile", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡12\",\"encoding\":\"utf8\"}");
        server.enqueue(new MockResponse().setBody("received"));
        int id = call("createUploadTask", "{\"url\":\"" + url("/saves") + "\",\"filePath\":\"ttfile://user/save.txt\","
                + "\"name\":\"save\",\"formData\":{\"level\":\"12\"}}").getInt("uploadTaskId");
        JSONObject done = event("onUploadTaskStateChange", "uploadTaskId", id, "success");
        assertEquals("200", done.getString("statusCode"));
        assertEquals("received", done.getString("data"));
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("name=\"save\"; filename=\"save.txt\"") && body.contains("关卡12"));
        assertTrue(body, body.contains("name=\"level\"") && body.contains("12"));
    }

    @Test
    public void aSocketOpensSendsReceivesTheEchoAndCloses() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send("echo " + text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }
        }));
        int id = call("createSocketTask", "{\"url\":\"" + url("/play").replace("http:", "ws:") + "\"}").getInt("socketTaskId");
        event("onSocketTaskStateChange", "socketTaskId", id, "open");
        assertEquals("operateSocketTask:ok", call("operateSocketTask",
                "{\"socketTaskId\":" + id + ",\"operationType\":\"send\",\"data\":\"关卡12\"}").getString("errMsg"));
        assertEquals("echo 关卡12", event("onSocketTaskStateChange", "socketTaskId", id, "message").getString("data"));
        assertEquals("operateSocketTask:ok", call("operateSocketTask",
                "{\"socketTaskId\":" + id + ",\"operationType\":\"close\",\"reason\":\"done\"}").getString("errMsg"));
        JSONObject closed = event("onSocketTaskStateChange", "socketTaskId", id, "close");
        assertEquals(1000, closed.getInt("code"));
        assertEquals("done", closed.getString("reason"));
    }
}
