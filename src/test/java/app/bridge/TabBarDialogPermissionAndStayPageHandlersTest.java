package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import app.core.permission.PermissionInfo;
import app.host.MiniAppContext;
import app.mini.runtime.page.TabBarHost;

import com.tt.miniapp.route.PageRouter;
import com.tt.miniapphost.AppbrandContext;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabBarDialogPermissionAndStayPageHandlersTest {

    @Test
    public void overlayHandlerRestoresOnlyTheTabBarItHid() {
        Application app = RuntimeEnvironment.getApplication();
        PageRouter router = new PageRouter();
        MiniAppContext.getInst().serviceManager.register(PageRouter.class, router);
        TabBarHost page = new TabBarHost(app);
        page.tabBarEnabled = true;
        page.tabBarLayout = new LinearLayout(app);
        router.getViewWindowRoot().topView = page;
        OverlayVisibilityHandler handler = new OverlayVisibilityHandler(null);

        handler.hideOverlay();
        assertEquals(View.GONE, page.tabBarLayout.getVisibility());
        handler.restoreOverlay();
        assertEquals(View.VISIBLE, page.tabBarLayout.getVisibility());

        // a bar the page hid itself stays hidden
        page.tabBarLayout.setVisibility(View.GONE);
        handler.hideOverlay();
        handler.restoreOverlay();
        assertEquals(View.GONE, page.tabBarLayout.getVisibility());
    }

    @Test
    public void dialogProxyForwardsOnlyOnceTheHostRegistered() {
        PermissionDialogProxy proxy = new PermissionDialogProxy();
        assertNull(proxy.queryPermission("scope.camera"));

        PermissionInfo answer = new PermissionInfo();
        proxy.delegate = Proxy.newProxyInstance(DialogHost.class.getClassLoader(), new Class<?>[]{DialogHost.class},
                (p, method, args) -> "queryPermission".equals(method.getName()) && "scope.camera".equals(args[0]) ? answer : null);
        assertSame(answer, proxy.queryPermission("scope.camera"));
    }

    @Test
    public void permissionHandlerStoresAndClearsRejectStates() {
        Application app = RuntimeEnvironment.getApplication();
        AppbrandContext.getInst().setApplicationContext(app);
        PermissionRequestHandler handler = new PermissionRequestHandler(new ActivitySession() {
            @Override
            public Activity getActivity() {
                return null;
            }
        });
        SharedPreferences states = app.getSharedPreferences("permission_states", 0);
        String name = handler.getPermissionName(12);

        handler.rejectMp(12);
        assertEquals("mp_reject", states.getString(name, null));
        handler.rejectSystem(12);
        assertEquals("system_reject", states.getString(name, null));
        handler.resetPermission(12);
        assertFalse(states.contains(name));
    }

    @Test
    public void domainHelperPassesOnlyTheAppsOwnDomains() {
        com.tt.miniapphost.entity.AppInfoEntity appInfo = new com.tt.miniapphost.entity.AppInfoEntity();
        appInfo.appId = "tt01";
        MiniAppContext.getInst().appInfo = appInfo;
        app.mini.core.util.DomainChecker.domains.put("request", java.util.Collections.singletonList("api.game.example"));
        try {
            DomainPermissionHelper helper = new DomainPermissionHelper(new xe());
            assertTrue(helper.isSafeDomain("request", "https://api.game.example/level"));
            assertFalse(helper.isSafeDomain("request", "https://other.example/level"));
            assertFalse(helper.isSafeDomain("appids", "tt02"));
        } finally {
            app.mini.core.util.DomainChecker.domains.clear();
        }
    }

    @Test
    public void stayPageEndPassesOnlyAfterItsStart() {
        StayPageInterceptor interceptor = new StayPageInterceptor(new EventContext());
        assertFalse(interceptor.handle(new TrackEvent("load_detail", true, null)));
        // an end with no start held is taken
        assertTrue(interceptor.handle(new TrackEvent("stay_page", false, null)));

        assertTrue(interceptor.handle(new TrackEvent("stay_page", true, null)));
        assertTrue(interceptor.handle(new TrackEvent("stay_page", true, null)));
        assertEquals(1, interceptor.pendingEvents.size());
        assertFalse(interceptor.handle(new TrackEvent("stay_page", false, null)));
        assertTrue(interceptor.pendingEvents.isEmpty());
    }
}
