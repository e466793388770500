package app.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.AppContext;
import app.device.MacAddressUtils;
import app.device.DeviceInfo;
import app.net.NetworkClient;
import com.app.net.HttpClientProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A request through NetworkClient carries the common parameters of DeviceInfoInterceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsCommonParamsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContexts(app, app);
        // the mac digest an earlier test's request kept in memory belongs to that test's preferences
        MacAddressUtils.cachedMac = null;
        HttpClientProvider.client = null;
        NetworkClient.instance = null;
        server = new MockWebServer();
        server.start();
        System.setProperty("idiom.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("idiom.server");
        HttpClientProvider.client = null;
        NetworkClient.instance = null;
        server.shutdown();
    }

    @Test
    public void requestCarriesCommonParamsAndKeepsItsOwnValues() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        final CountDownLatch done = new CountDownLatch(1);
        NetworkClient.getInstance().fetch("http://example.invalid/api/home?vc=77&os=", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                done.countDown();
            }
        });
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        HttpUrl url = request.getRequestUrl();
        assertEquals("/api/home", url.encodedPath());

        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageName(), url.queryParameter("pname"));
        assertEquals(android.os.Build.MANUFACTURER, url.queryParameter("manufacturer"));
        assertEquals(DeviceInfo.getImei2(app), url.queryParameter("m2"));
        assertEquals("", url.queryParameter("etk"));
        // the mac parameter is an md5 kept in preferences for the next launch
        assertEquals(32, url.queryParameter("mac").length());
        assertEquals(url.queryParameter("mac"), app.getSharedPreferences("BaoHe_only_pref", 0)
                .getString("SHARE_PF_KEY_MAC_ADDRESS", null));
        // a value the url holds stays the only one; an empty one gets the device's value too
        assertEquals(1, url.queryParameterValues("vc").size());
        assertEquals("77", url.queryParameter("vc"));
        assertTrue(url.queryParameterValues("os").contains("" + android.os.Build.VERSION.SDK_INT));
        assertFalse(url.queryParameter("ts").isEmpty());
    }
}
