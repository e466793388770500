package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ctrl.ApiHandlerFactory;
import app.depend.AppActivity;
import app.host.MiniAppContext;
import app.render.NativeViewManager;
import app.render.RenderView;

import com.tt.miniapp.WebViewManager;
import com.tt.miniapp.component.nativeview.camera.Camera;
import com.tt.miniapphost.AppbrandContext;

import mini.host.view.layout.ContainerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsertCameraHandlerTest {

    private RenderView page;
    private NativeViewManager nativeViews;
    private final WebViewManager webViews = MiniAppContext.getInstance().getWebViewManager();

    @Before
    public void setUp() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setCurrentActivity(activity);
        ContainerView container = new ContainerView(activity);
        nativeViews = new NativeViewManager(container, 0);
        page = new RenderView(7, nativeViews);
        webViews.invocations.clear();
    }

    @Test
    public void insertCameraByNameAnswersItsViewId() throws Exception {
        InsertCameraHandler handler = (InsertCameraHandler) ApiHandlerFactory.instance.createRenderHandler("insertCamera", page,
                "{\"data\":\"d1\",\"top\":10,\"left\":10,\"width\":100,\"height\":100,\"devicePosition\":\"back\"}", 5);
        handler.doAct();
        shadowOf(Looper.getMainLooper()).idle();

        WebViewManager.Invocation answer = webViews.invocations.get(0);
        assertEquals(7, answer.viewId);
        assertEquals(5, answer.callbackId);
        JSONObject result = new JSONObject(answer.data);
        assertEquals("insertCamera:ok", result.getString("errMsg"));
        assertEquals(handler.viewId, result.getInt("cameraViewId"));
        assertTrue(nativeViews.getView(handler.viewId) instanceof Camera);
    }

    @Test
    public void updateCameraWithoutACameraIdIsRefused() throws Exception {
        ApiHandlerFactory.instance.createRenderHandler("updateCamera", page, "{}", 6).doAct();
        JSONObject result = new JSONObject(webViews.invocations.get(0).data);
        assertEquals("updateCamera:fail invalid camera id", result.getString("errMsg"));
        assertEquals(102, result.getInt("errCode"));
    }
}
