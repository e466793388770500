/*
 * Answers getVolumeControlStream by reading the value kept in the current activity's ActivityProxy
 * and reporting it as {"streamType": n}. It fails early when there is no current activity or its
 * delegate is not an ActivityProxy. Otherwise an ActivityProxySupplier reads proxy.state.value
 * inside a ResultTask, and the callback maps that value to 0, 1 or 2.
 */
package app.bridge;

import android.util.ArrayMap;

import app.api.BaseApiHandler;
import app.miniapp.host.ActivityDelegate;
import app.depend.AppActivity;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolumeControlStreamApi extends BaseApiHandler {

    @Override
    public void execute() {
        AppActivity activity = AppbrandContext.getInst().getCurrentActivity();
        if (activity == null) {
            fail("no activity", null, 0);
            return;
        }
        ActivityDelegate delegate = activity.delegate;
        if (!(delegate instanceof ActivityProxy)) {
            fail("no activity proxy", null, 0);
            return;
        }
        ActivityProxy proxy = (ActivityProxy) delegate;
        // The value is read on the IO scheduler, and the result is delivered on the
        // background executor.
        ResultTask task = ResultTask.create(new ActivityProxySupplier(proxy));
        task.scheduler = TaskSchedulers.io;
        task.callbackExecutor = NoOpHolder.noOp;
        task.addCallback(new TaskResultCallback.Callback() {

            @Override
            public void onSuccess(Object o) {
                Integer result = (Integer) o;
                // A null state value is reported as a failure, not as 0.
                if (result == null) {
                    fail("null origin streamType", null, 0);
                    return;
                }
                // only the two known stream modes are reported, anything else maps to 0
                int streamType = 0;
                // For example, 3842 gives 2, while any other value such as 5 gives 0.
                switch (result) {
                case 3841: streamType = 1; break;
                case 3842: streamType = 2; break;
                }

                // The single entry is copied from the map into the JSON object. A JSONException is
                // only logged, and success is still sent with whatever was copied.
                Map<String, Object> map = new ArrayMap<>();
                JSONObject resultJson = new JSONObject();
                map.put("streamType", streamType);
                try {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        resultJson.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
                }
                success(null, resultJson);
            }

            @Override
            public void onError(Throwable e) {
                fail(e);
            }
        });
    }


    public VolumeControlStreamApi(String jsonParams, int callbackId, ErrorCallback handler) {
        super(jsonParams, callbackId, handler);
    }

    @Override
    public String getApiName(){ return "getVolumeControlStream"; }
}
