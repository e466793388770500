package app.bridge;

import app.host.api.RenderApiHandler;
import app.render.RenderView;

import com.tt.miniapphost.AppbrandContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * API "insertCamera": adds a camera view to the page on the main thread under a new native view
 * id; the camera answers the call with that id.
 */
public class InsertCameraHandler extends RenderApiHandler {
    private static final AtomicInteger NEXT_VIEW_ID = new AtomicInteger(1);

    public final int viewId = NEXT_VIEW_ID.getAndIncrement();

    public InsertCameraHandler(RenderView render, String params, int callbackId) {
        super(render, params, callbackId);
    }

    @Override
    public String act() {
        AppbrandContext.mainHandler.post(new CameraInsertTask(this, viewId));
        return "";
    }

    public void invokeCallback(String result) {
        dispatchToWebView(result);
    }

    @Override
    public String getApiName() {
        return "insertCamera";
    }
}
