/*
 * Restarts a mini app when a cross-process call finishes. It reads the app id and schema from the
 * received entity, kills that app's process, waits, and then reopens the app from its schema.
 */
package app.bridge;

import android.text.TextUtils;

import app.host.core.process.AppProcessManager;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public final class HostProcessCallHandler implements VoidCallback {
    public final CrossProcessDataEntity entity;

    public HostProcessCallHandler(CrossProcessDataEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onFinished() {
        AppbrandContext.getInst().getApplicationContext();
        String appId = this.entity.getString("miniAppId");
        String schema = this.entity.getString("miniAppSchema");
        if (!TextUtils.isEmpty(appId)) {
            // The kill step is skipped when no app id was sent, but the wait and the reopen still
            // happen.
            AppProcessManager.killProcess(appId);
        }

        try {
            // Blocks the calling thread for 500 ms between the kill and the reopen.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // An interruption only logs the stack trace, and execution goes on to the reopen step.
            AppBrandLogger.stacktrace(6, "InnerHostProcessCallHandler", e.getStackTrace());
        }

        if (!TextUtils.isEmpty(schema)) {
            AppbrandSupport.inst().openAppbrand(schema);
        }
    }
}
