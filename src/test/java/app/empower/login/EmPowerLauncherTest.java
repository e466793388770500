package app.empower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import ad.reward.AdDependImpl;
import app.bridge3.DefaultSwitchConfig;
import app.empower.bridge.manager.service.locator.ServiceLocator;
import app.empower.bridge.service.host.info.HostApplicationService;
import app.empower.bridge.service.host.user.UserInfoService;
import app.empower.bridge.service.host.user.model.UserInfoModel;
import app.empower.bridge.service.ui.adpanel.AdPanelService;
import app.empower.bridge.session.ui.ad.AdDialogProvider;
import app.host.MiniAppContext;
import app.bridge3.EssentialDependImpl;
import app.bridge3.MenuItemFilter;
import app.bridge3.SyncDataProvider;
import app.mini.process.cross.handler.CrossProcessAction;

import com.bytedance.pangolin.empower.appbrand.user.UserInfo;
import com.bytedance.pangolin.empower.appbrand.user.UserInfoCallbackImpl;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmPowerLauncherTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EmPowerLauncher.appId = "186368";
        EmPowerLauncher.initOpenSdk(app);
        EmPowerLauncher.startOpenSdk(app);
    }

    @After
    public void tearDown() {
        UserInfoCallbackImpl.getInstance().setUserInfo(null);
        UserInfoCallbackImpl.list = null;
    }

    private CrossProcessAction handler(String type) {
        List<CrossProcessAction> handlers = c.m.d.o.a.b.a.b.d.createSyncHostDataHandlerList();
        for (CrossProcessAction action : handlers) {
            if (type.equals(action.getType())) {
                return action;
            }
        }
        throw new AssertionError("no handler " + type);
    }

    @Test
    public void startRegistersTheDependsWithTheRuntime() {
        c.m.f.a options = c.m.d.o.a.b.a.b;
        assertTrue(options.u instanceof AdDependImpl);
        assertTrue(options.d instanceof SyncDataProvider);
        assertTrue(options.t instanceof DefaultSwitchConfig);
        assertTrue(options.h instanceof MenuItemFilter);
        assertTrue(c.m.d.o.a.b.a.c instanceof EssentialDependImpl);
        // The runtime reads the host's start parameters through the essential depend; the
        // configured id 186368 goes out as 99999.
        c.m.d.j.a params = AppbrandContext.getInst().getInitParams();
        assertEquals("99999", params.getAid());
        assertEquals("sslocal", params.getHostStr(1008, null));
    }

    @Test
    public void theHostServicesRegisteredAtTheStartAnswerTheRuntime() {
        ServiceLocator.ServiceManager services = ServiceLocator.serviceManager;
        UserInfo user = new UserInfo();
        user.userId = "u7";
        user.isLogin = true;
        UserInfoCallbackImpl.getInstance().setUserInfo(user);
        UserInfoModel model = services.getService(UserInfoService.class).getUserInfo();
        assertEquals("u7", model.userId);
        assertTrue(model.isLogin);
        assertEquals(app, services.getService(HostApplicationService.class).getApplication());

        // a game's ad panel is made by the runtime's panel service with the current mini app's info
        com.tt.miniapphost.entity.AppInfoEntity info = new com.tt.miniapphost.entity.AppInfoEntity();
        info.appId = "tt77";
        MiniAppContext.getInstance().appInfo = info;
        java.util.LinkedHashMap<Integer, String> units = new java.util.LinkedHashMap<>();
        units.put(1, "945000001");
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertNotNull(services.getService(AdDialogProvider.class)
                .createDialog(null, activity, new java.util.HashSet<Integer>(), units, null, new java.util.HashMap<String, String>()));
        assertTrue(services.getService(AdPanelService.class).lastAppInfo.contains("tt77"));
    }

    @Test
    public void getUserInfoThroughTheRuntimeAnswersTheLatestUser() throws Exception {
        // the runtime asks the host through its binder, as a game's getUserInfo does
        app.crossprocess.binder.MiniAppBinderService binder = new app.crossprocess.binder.MiniAppBinderService();
        com.tt.miniapphost.process.data.CrossProcessCallEntity getUserInfo =
                new com.tt.miniapphost.process.data.CrossProcessCallEntity("getUserInfo", null);
        int observers = UserInfoCallbackImpl.list.size();
        assertNull(binder.requestData(getUserInfo));

        UserInfo user = new UserInfo();
        user.userId = "u42";
        user.nickName = "小明";
        user.isLogin = true;
        user.secUID = "s1";
        UserInfoCallbackImpl.getInstance().setUserInfo(user);

        CrossProcessDataEntity answer = binder.requestData(getUserInfo);
        assertEquals("u42", answer.getString("userId"));
        assertEquals("小明", answer.getString("nickName"));
        assertEquals("s1", answer.getString("sec_uid"));
        assertTrue(answer.getBoolean("isLogin"));
        // The uid also reaches the ad SDK and the app log.
        assertEquals("u42", new org.json.JSONArray(com.bytedance.sdk.openadsdk.TTAdSdk.getConfig().getData())
                .getJSONObject(0).getString("value"));
        assertEquals("u42", c.g.a.a.header.get("external_uid"));

        UserInfo second = new UserInfo();
        second.userId = "u43";
        UserInfoCallbackImpl.getInstance().setUserInfo(second);
        assertEquals("u43", binder.requestData(getUserInfo).getString("userId"));
        // the requests added no observer
        assertEquals(observers, UserInfoCallbackImpl.list.size());
    }

    @Test
    public void getNetCommonParamsAnswersTheDeviceFields() throws Exception {
        c.g.a.a.a(app, null);
        CrossProcessDataEntity answer = handler("getNetCommonParams").action(null);
        JSONObject params = answer.getJSONObject("netCommonParams");
        assertEquals("android", params.getString("device_platform"));
        assertEquals(Build.MODEL, params.getString("device_type"));
        assertEquals(Build.BRAND, params.getString("device_brand"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), params.getString("os_api"));
        assertEquals("99999", params.getString("aid"));
        assertEquals(c.g.a.a.c(), params.getString("device_id"));
        assertFalse(params.getString("device_id").isEmpty());
        assertNotNull(params.optString("app_name", null));
    }

    @Test
    public void theHostBinderAnswersAMiniAppProcessRequestByType() throws Exception {
        app.crossprocess.binder.MiniAppBinderService binder = new app.crossprocess.binder.MiniAppBinderService();
        CrossProcessDataEntity answer = binder.requestData(
                new com.tt.miniapphost.process.data.CrossProcessCallEntity("getNetCommonParams", null));
        assertEquals("android", answer.getJSONObject("netCommonParams").getString("device_platform"));
        assertNull(binder.requestData(new com.tt.miniapphost.process.data.CrossProcessCallEntity("noSuchCall", null)));
    }
}
