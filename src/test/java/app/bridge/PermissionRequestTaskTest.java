package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.app.Application;

import app.bridge2.ServiceRegistry;
import app.device.AppContext;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTaskTest {

    private Application app;
    private SandboxApiRouter router;
    private final List<ApiResponse> answers = new ArrayList<>();
    private final List<ThrowableFormatter> permitted = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.appContext = app;
        AppInfoEntity appInfo = new AppInfoEntity();
        appInfo.appId = "tt01";
        MiniAppContext.getInstance().appInfo = appInfo;
        AppbrandSupport.registerServices(app);
        RuntimeServiceImpl runtime = (RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                .getService(ContextAwareHandler.class);
        router = (SandboxApiRouter) runtime.getCallback();
        // the runtime's services outlive a test: no API stays platform-denied from an earlier one
        ((ServiceRegistry) router.getContext()).getService(ApiPermissionService.class).denied.clear();
    }

    /** A scanCode call whose answers land in answers, run through a PermissionRequestTask asking for the camera. */
    private ThrowableFormatter runScanCode(String[] permissions) {
        ThrowableFormatter handler = new ThrowableFormatter(router, SandboxApis.SCAN_CODE) { };
        ApiParamParser call = new ApiParamParser("scanCode", "{}");
        call.answer = answers::add;
        handler.prepare(call);
        PermissionHelper helper = new PermissionHelper((ServiceRegistry) router.getContext());
        new PermissionRequestTask(helper, handler, new int[]{11}, permissions, permitted::add).run();
        return handler;
    }

    @Test
    public void permissionTaskGoesOnOnlyWhenEverySystemPermissionIsHeld() {
        String[] camera = {Manifest.permission.CAMERA, Manifest.permission.CAMERA};

        runScanCode(camera);
        assertEquals(0, permitted.size());
        assertEquals(1, answers.size());
        assertEquals("scanCode:fail auth deny", errMsg(0));

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answers.clear();
        ThrowableFormatter handler = runScanCode(camera);
        assertEquals(1, permitted.size());
        assertSame(handler, permitted.get(0));
        assertEquals(0, answers.size());
    }

    @Test
    public void permissionTaskWithoutSystemPermissionsGoesOnAtOnceUnlessThePlatformDenies() {
        ThrowableFormatter handler = runScanCode(null);
        assertSame(handler, permitted.get(0));

        ((ServiceRegistry) router.getContext()).getService(ApiPermissionService.class).denied.add("scanCode");
        permitted.clear();
        runScanCode(null);
        assertEquals(0, permitted.size());
        assertEquals("scanCode:fail auth deny", errMsg(0));
    }

    private String errMsg(int i) {
        try {
            return new JSONObject(answers.get(i).toString()).getString("errMsg");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
