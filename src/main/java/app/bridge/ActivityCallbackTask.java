package app.bridge;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;

public class ActivityCallbackTask implements Runnable {
    public final ActivityCallbackHost.Request.Callback callback;
    public final JSONObject params;

    public ActivityCallbackTask(ActivityCallbackHost.Request.Callback callback, JSONObject params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // The result is dispatched only while the current activity is in the foreground; otherwise
        // it is dropped, including when there is no current activity.
        app.depend.AppActivity activity = AppbrandContext.getInst().<app.depend.AppActivity>getCurrentActivity();
        if (activity != null && activity.isForeground) {
            ActivityCallbackHost.Request request = callback.request;
            request.host.dispatchResult(request.target, params);
        }
    }
}
