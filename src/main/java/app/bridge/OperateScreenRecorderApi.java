/*
 * Handles operateScreenRecorder by running the base execute step and turning any exception into a
 * logged failure callback.
 */
package app.bridge;

import app.api.BaseApiHandler;

import com.tt.miniapphost.AppBrandLogger;

public class OperateScreenRecorderApi extends BaseApiHandler {
    public OperateScreenRecorderApi(String str, int i, ErrorCallback errorCallback) {
        super(str, i, errorCallback);
    }

    @Override
    public void act() {
        try {
            execute();
        } catch (Exception e) {
            AppBrandLogger.e("ApiGameRecordCtrl", e);
            callbackFail(e);
        }
    }

    @Override
    public String getApiName() {
        return "operateScreenRecorder";
    }
}
