package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A game's openSchema, getAppInfoSync, protocolPathToAbsPath and saveFile failures through the router after the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SandboxSchemaApiTest {

    private ApiRuntime router;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ShadowLooper.idleMainLooper();
        // no game has opened yet
        MiniAppContext.getInstance().appInfo = null;
        router = ((RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                .getService(ContextAwareHandler.class)).getCallback();
    }

    /** The API's answer, given at once or later through the call's answer channel. */
    private JSONObject call(String apiName, String args) throws Exception {
        ApiParamParser call = new ApiParamParser(apiName, args);
        final ApiResponse[] answer = new ApiResponse[1];
        call.answer = response -> answer[0] = response;
        Decision decision = router.handleInvoke(call);
        return new JSONObject(String.valueOf(decision.reason != null ? decision.reason : answer[0]));
    }

    @Test
    public void openSchemaOpensAGameThatGetAppInfoSyncNames() throws Exception {
        assertEquals("getAppInfoSync:fail no app is running", call("getAppInfoSync", "{}").getString("errMsg"));
        assertEquals("openSchema:ok", call("openSchema",
                "{\"schema\":\"sslocal://microgame?app_id=tt02&bdp_launch_query=from%3Dgame\"}").getString("errMsg"));
        assertEquals("tt02", call("getAppInfoSync", "{}").getJSONObject("data").getString("appId"));

        assertEquals("openInnerSchema:fail host open schema fail: no app_id in schema, schema == sslocal://microgame?scene=1",
                call("openInnerSchema", "{\"schema\":\"sslocal://microgame?scene=1\"}").getString("errMsg"));
        assertEquals("tt02", MiniAppContext.getInstance().appInfo.appId);
        assertEquals("openSchema:fail open fail", call("openSchema", "{\"schema\":\"\"}").getString("errMsg"));
        assertEquals("openInnerSchema:fail open fail", call("openInnerSchema", "{}").getString("errMsg"));
    }

    @Test
    public void protocolPathToAbsPathGivesTheFileTheFileApisWrite() throws Exception {
        assertTrue(AppbrandSupport.inst().openAppbrand("sslocal://microgame?app_id=tt01"));
        call("writeFileSync", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡12\",\"encoding\":\"utf8\"}");
        String absPath = call("protocolPathToAbsPath", "{\"path\":\"ttfile://user/save.txt\"}").getString("absPath");
        assertEquals("关卡12", new String(Files.readAllBytes(new File(absPath).toPath()), StandardCharsets.UTF_8));
        assertEquals(1001, call("protocolPathToAbsPath", "{}").getInt("errCode"));
        assertEquals("protocolPathToAbsPath:fail not a sandbox path, /sdcard/save.txt",
                call("protocolPathToAbsPath", "{\"path\":\"/sdcard/save.txt\"}").getString("errMsg"));
    }

    @Test
    public void saveFileFailuresNameTheirApi() throws Exception {
        assertTrue(AppbrandSupport.inst().openAppbrand("sslocal://microgame?app_id=tt01"));
        assertEquals("saveFileSync:fail no such file or directory, saveFileSync ttfile://temp/none.jpg",
                call("saveFileSync", "{\"tempFilePath\":\"ttfile://temp/none.jpg\"}").getString("errMsg"));
        assertEquals("saveFile:fail param:tempFilePath illegal", call("saveFile", "{}").getString("errMsg"));
    }
}
