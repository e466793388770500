package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.api.ctrl.ApiHandlerFactory;
import app.common.util.CacheFileUtils;
import app.depend.AppActivity;
import app.host.AppEnvironment;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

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
import org.robolectric.shadows.ShadowToast;

/** The task-runner and host-request API handlers, called by API name through the factory. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerAndHostRequestHandlersTest {

    private volatile String answer;
    private AppActivity activity;
    private final MockWebServer server = new MockWebServer();
    private AppInfoEntity app;
    private c.m.a.b hostDepend;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setApplicationContext(activity.getApplication());
        AppbrandContext.getInst().setCurrentActivity(activity);
        app = new AppInfoEntity();
        app.appId = "tt42";
        MiniAppContext.getInstance().appInfo = app;
        server.start();
        String host = server.url("").toString().replaceAll("/$", "");
        AppEnvironment.getInstance().hostUrl = host;
        AppEnvironment.getInstance().apiBaseUrl = host;
        // the host's start parameters give the aid
        c.m.d.j.a startParams = new c.m.d.j.a("1128", "idiom", "ch", null, null, null, "d1", null, null, null, null, null);
        hostDepend = c.m.d.o.a.b.a.c;
        c.m.d.o.a.b.a.c = (c.m.a.b) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{c.m.a.b.class}, (proxy, method, args) -> method.getName().equals("a") && args == null ? startParams : null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        c.m.d.o.a.b.a.c = hostDepend;
        LoginManager.Holder.INSTANCE.login = false;
    }

    /** Calls the API by name and waits for its answer, which comes from a worker or the main thread. */
    private JSONObject call(String apiName, String args) throws Exception {
        answer = null;
        ApiHandlerFactory.instance.createHandler(apiName, args, 4, (id, result) -> answer = result).doAct();
        for (int i = 0; i < 500 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return new JSONObject(answer);
    }

    @Test
    public void getVolumeControlStreamMapsTheProxyStreamAndNeedsAProxy() throws Exception {
        assertEquals("getVolumeControlStream:fail no activity proxy", call("getVolumeControlStream", "{}").getString("errMsg"));

        ActivityProxy proxy = new ActivityProxy();
        activity.delegate = proxy;
        proxy.state.value = 3842;
        JSONObject result = call("getVolumeControlStream", "{}");
        assertEquals("getVolumeControlStream:ok", result.getString("errMsg"));
        assertEquals(2, result.getInt("streamType"));

        proxy.state.value = 7;
        assertEquals(0, call("getVolumeControlStream", "{}").getInt("streamType"));
        proxy.state.value = null;
        assertTrue(call("getVolumeControlStream", "{}").getString("errMsg").endsWith("null origin streamType"));
    }

    @Test
    public void addToUserFavoritesNeedsALoginThenKeepsTheApp() throws Exception {
        assertEquals("addToUserFavorites:fail Client NOT login", call("addToUserFavorites", "{}").getString("errMsg"));

        LoginManager.Holder.INSTANCE.login = true;
        assertEquals("addToUserFavorites:ok", call("addToUserFavorites", "{}").getString("errMsg"));
        assertTrue(activity.getSharedPreferences(AddToFavoritesTask.PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(AddToFavoritesTask.KEY_FAVORITES, null).contains("tt42"));

        MiniAppContext.getInstance().appInfo = null;
        assertEquals("addToUserFavorites:fail app not running", call("addToUserFavorites", "{}").getString("errMsg"));
    }

    @Test
    public void setUserGroupPostsTheGroupAndReadsTheServerError() throws Exception {
        assertTrue(call("setUserGroup", "{\"groupId\":\"g7\"}").getString("errMsg").startsWith("setUserGroup:fail session = null"));
        assertEquals(0, server.getRequestCount());

        CacheFileUtils.setSession("tt42", "s-1");
        server.enqueue(new MockResponse().setBody("{\"error\":0}"));
        server.enqueue(new MockResponse().setBody("{\"error\":5,\"message\":\"bad group\"}"));
        assertEquals("setUserGroup:ok", call("setUserGroup", "{\"groupId\":\"g7\"}").getString("errMsg"));
        RecordedRequest post = server.takeRequest();
        assertEquals("/api/apps/user/group", post.getPath());
        assertEquals("aid=1128&appid=tt42&session=s-1&group_id=g7", post.getBody().readUtf8());
        assertEquals("setUserGroup:fail bad group errorCode = 5", call("setUserGroup", "{\"groupId\":\"g7\"}").getString("errMsg"));
    }

    @Test
    public void getAndSetRankDataAskTheRankServerAndPassItsBodyOn() throws Exception {
        CacheFileUtils.setSession("tt42", "s-9");
        server.enqueue(new MockResponse().setBody("{\"ranks\":[1]}"));
        JSONObject got = call("getRankData", "{\"key\":\"score\",\"cloudStorageKeyList\":[\"a\"]}");
        assertEquals("getRankData:ok", got.getString("errMsg"));
        assertEquals("{\"ranks\":[1]}", got.getString("result"));
        RecordedRequest get = server.takeRequest();
        assertEquals("/api/apps/rank?session=s-9&aid=1128&appid=tt42&scopeType=&scopeToken=&key=score&cloudStorageKeyList=[%22a%22]", get.getPath());

        app.extra = "{\"rankScopes\":[{\"scopeType\":\"group\"}]}";
        server.enqueue(new MockResponse().setBody(""));
        assertEquals("setRankData:fail request fail", call("setRankData", "{\"score\":3}").getString("errMsg"));
        JSONObject posted = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals(3, posted.getJSONObject("data").getInt("score"));
        assertEquals("group", posted.getJSONArray("rankScopes").getJSONObject(0).getString("scopeType"));
        assertEquals("s-9", posted.getString("session"));
    }
}
