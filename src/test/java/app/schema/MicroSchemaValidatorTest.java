package app.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import app.bridge.FeatureFlagReader;
import app.host.AppEnvironment;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MicroSchemaValidatorTest {
    private static final String SCHEMA = "sslocal://microgame?app_id=tt77";

    private final MockWebServer server = new MockWebServer();
    private c.m.a.b hostDepend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppEnvironment.getInstance().baseUrl = server.url("").toString().replaceAll("/$", "");
        c.m.d.j.a startParams = new c.m.d.j.a("1128", "idiom", "ch", null, null, null, "d1", null, null, null, null, null);
        hostDepend = c.m.d.o.a.b.a.c;
        c.m.d.o.a.b.a.c = (c.m.a.b) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{c.m.a.b.class}, (proxy, method, args) -> method.getName().equals("a") && args == null ? startParams : null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        c.m.d.o.a.b.a.c = hostDepend;
        FeatureFlagReader.saveSettings(activity, new JSONObject());
    }

    private void enableCheck() throws Exception {
        FeatureFlagReader.saveSettings(activity, new JSONObject(
                "{\"tt_tma_switch\":{\"disable_schema_remote_validation_for_test_channel\":0}}"));
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aBlockingVerdictShowsItsNoticeAndClosesTheActivityOnDismiss() throws Exception {
        enableCheck();
        server.enqueue(new MockResponse().setBody("{\"err_no\":0,\"result\":3,\"toast\":\"该游戏暂不可用\"}"));
        MicroSchemaValidator.validate(activity, SCHEMA);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/apps/valid_schema", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(1128L, body.getLong("aid"));
        assertEquals(SCHEMA, body.getString("schema"));
        AlertDialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWarningStaysOpenAndTheSwitchOrAFailedCheckShowsNothing() throws Exception {
        enableCheck();
        server.enqueue(new MockResponse().setBody("{\"err_no\":0,\"result\":2,\"toast\":\"请注意\"}"));
        MicroSchemaValidator.validate(activity, SCHEMA);
        AlertDialog dialog = awaitDialog();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        ShadowAlertDialog.reset();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("not json"));
        MicroSchemaValidator.validate(activity, SCHEMA);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS) != null);
        assertNull(awaitDialog());

        // unset, the switch reads its default 1 and no request is made
        FeatureFlagReader.saveSettings(activity, new JSONObject());
        MicroSchemaValidator.validate(activity, SCHEMA);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void schemaEntitiesAreParsedOnceAndOnlyForLaunchSchemas() {
        assertSame(MicroSchemaValidator.getSchemaEntity(SCHEMA), MicroSchemaValidator.getSchemaEntity(SCHEMA));
        assertEquals(SCHEMA, MicroSchemaValidator.getSchemaEntity(SCHEMA).toSchema());
        assertNull(MicroSchemaValidator.getSchemaEntity("https://example.org/page"));
        assertNull(MicroSchemaValidator.getSchemaEntity(null));
    }
}
