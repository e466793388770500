/*
 * Handles offUserCaptureScreen. It unregisters the screenshot manager's content observers from the
 * content resolver, clears them and marks the manager unregistered. If the manager was not
 * registered, it only logs. Success is reported in both cases.
 */
package app.bridge;

import app.api.BaseApiHandler;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONObject;

public class OffUserCaptureScreenApi extends BaseApiHandler {
    public OffUserCaptureScreenApi(String str, int i, ErrorCallback errorCallback) {
        super(str, i, errorCallback);
    }

    @Override
    public void act() {
        TakeScreenshotManager screenshotManager = CaptureScreenService.Holder.INSTANCE.screenshotManager;
        if (!screenshotManager.registered) {
            AppBrandLogger.d("TakeScreenshotManager", "observers is unregister");
        } else {
            // Each observer is checked on its own, since either one may be null while the manager
            // is marked registered.
            if (screenshotManager.internalObserver != null) {
                screenshotManager.context.getContentResolver().unregisterContentObserver(screenshotManager.internalObserver);
            }
            if (screenshotManager.externalObserver != null) {
                screenshotManager.context.getContentResolver().unregisterContentObserver(screenshotManager.externalObserver);
            }
            // Both fields are cleared whether or not they were set, so the manager holds no
            // observer after this call.
            screenshotManager.internalObserver = null;
            screenshotManager.externalObserver = null;
            screenshotManager.registered = false;
        }
        callbackOk((String) null, (JSONObject) null);
    }

    @Override
    public String getApiName() {
        return "offUserCaptureScreen";
    }
}
