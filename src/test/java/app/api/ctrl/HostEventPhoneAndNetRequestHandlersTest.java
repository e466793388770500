package app.api.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.BaseApiHandler;
import app.bridge.JsonBridgeHandler;
import app.bridge.JsonCallback;
import app.host.MiniAppContext;
import app.net.http.HttpRequest;
import app.schema.PhoneNumberRequest;

import com.tt.miniapphost.entity.AppInfoEntity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HostEventPhoneAndNetRequestHandlersTest {

    private volatile String answer;

    @Before
    public void setUp() {
        AppInfoEntity app = new AppInfoEntity();
        app.appId = "tt01";
        MiniAppContext.getInstance().appInfo = app;
    }

    @After
    public void tearDown() {
        MiniAppContext.getInstance().getServiceManager().services.clear();
        HostEventRegistry.listeners.clear();
        PhoneNumberRequest.boundPhoneNumber = null;
    }

    /** Calls an API that answers from a background task and waits for its answer. */
    private JSONObject callAndWait(String apiName, String args) throws Exception {
        final CountDownLatch answered = new CountDownLatch(1);
        answer = null;
        ApiHandlerFactory.instance.createHandler(apiName, args, 9, (id, result) -> {
            answer = result;
            answered.countDown();
        }).doAct();
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        return new JSONObject(answer);
    }

    /** Calls the API by name as the runtime does and returns its answer. */
    private JSONObject call(String apiName, String args) throws Exception {
        answer = null;
        BaseApiHandler handler = ApiHandlerFactory.instance.createHandler(apiName, args, 9, (id, result) -> answer = result);
        handler.doAct();
        return new JSONObject(answer);
    }

    @Test
    public void removeHostEventListenerHandsTheListenerToTheBridgeOnce() throws Exception {
        final List<Object[]> requests = new ArrayList<>();
        JsonBridgeHandler bridge = new JsonBridgeHandler() {
            @Override
            public void send(String apiName, String callbackId, JSONObject paramsJson) {
            }

            @Override
            public void sendWithCallback(String apiName, String callbackId, JsonCallback jsonCallback) {
            }

            @Override
            public void requestWithCallback(String apiName, String callbackId, JsonCallback jsonCallback) {
                requests.add(new Object[]{apiName, callbackId, jsonCallback});
            }
        };
        MiniAppContext.getInstance().getServiceManager().register(JsonBridgeHandler.class, bridge);
        JsonCallback listener = (errMsg, extraData) -> { };
        HostEventRegistry.listeners.put("onHostShare", listener);

        JSONObject result = call("removeHostEventListener", "{\"eventName\":\"onHostShare\"}");
        assertEquals("removeHostEventListener:ok", result.getString("errMsg"));
        assertEquals(1, requests.size());
        assertEquals("tt01", requests.get(0)[0]);
        assertEquals("onHostShare", requests.get(0)[1]);
        assertSame(listener, requests.get(0)[2]);
        assertFalse(HostEventRegistry.listeners.containsKey("onHostShare"));

        call("removeHostEventListener", "{\"eventName\":\"onHostShare\"}");
        assertEquals(1, requests.size());
    }

    @Test
    public void getPhoneNumberAnswersTheBoundNumberAndFailsWithoutOne() throws Exception {
        JSONObject none = callAndWait("_serviceGetPhoneNumber", "{\"disableBindPhoneNumber\":true}");
        assertEquals("_serviceGetPhoneNumber:fail no phone number bound", none.getString("errMsg"));

        PhoneNumberRequest.boundPhoneNumber = "13800000000";
        JSONObject bound = callAndWait("_serviceGetPhoneNumber", "{}");
        assertEquals("_serviceGetPhoneNumber:ok", bound.getString("errMsg"));
        assertEquals("13800000000", bound.getString("phoneNumber"));
    }

    @Test
    public void netRequestTaskAnswersTheDataOnlyForErrNoZero() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"err_no\":0,\"data\":{\"rank\":3}}"));
        server.enqueue(new MockResponse().setBody("{\"err_no\":5}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            BaseApiHandler handler = new BaseApiHandler("{}", 9, (id, result) -> answer = result) {
                @Override
                public String getApiName() {
                    return "netRequest";
                }
            };
            String url = server.url("/api").toString();
            new NetRequestTask(handler, new HttpRequest(url, "GET", true)).onFinished();
            JSONObject ok = new JSONObject(answer);
            assertEquals("netRequest:ok", ok.getString("errMsg"));
            assertEquals(3, ok.getInt("rank"));

            new NetRequestTask(handler, new HttpRequest(url, "GET", true)).onFinished();
            assertEquals("netRequest:fail net request result error errorNo:5", new JSONObject(answer).getString("errMsg"));

            new NetRequestTask(handler, new HttpRequest(url, "GET", true)).onFinished();
            assertEquals("netRequest:fail net request fail code:500 message:Server Error", new JSONObject(answer).getString("errMsg"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void apiInvokeParamParsesItsSourceOnceAndReadsNullAsNull() throws Exception {
        ApiInvokeParam param = new ApiInvokeParam("{\"src\":\"a.png\",\"title\":null}");
        assertEquals("a.png", param.<String>optValue("src"));
        assertNull(param.optValue("title"));
        assertEquals("a.png", param.toResult().getString("src"));

        assertEquals(0, new ApiInvokeParam("{broken").toResult().length());
    }
}
