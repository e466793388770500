/*
 * When signalled as finished, captures a snapshot of the current activity, prepares it and saves
 * it to a file, then replies through the ProcessCallback with that file's absolute path under the
 * key snapshot. The elapsed time for the whole step is logged after the reply.
 */
package app.bridge;

import app.depend.AppActivity;
import app.schema.SnapshotHelper;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import java.io.File;

public final class SnapshotTask implements VoidCallback {
    public final ProcessCallback responder;

    public SnapshotTask(ProcessCallback responder) {
        this.responder = responder;
    }

    @Override // app.bridge.VoidCallback
    public void onFinished() {
        // Start time for the logged duration, which covers capture, save and the reply.
        long currentTimeMillis = System.currentTimeMillis();
        AppActivity currentActivity = AppbrandContext.getInst().getCurrentActivity();
        File snapshotFile = SnapshotHelper.save(currentActivity, SnapshotHelper.prepare(SnapshotHelper.capture(currentActivity)));
        // Stays null when saving yields no file, so the responder still gets a reply, only without
        // data.
        CrossProcessDataEntity crossProcessDataEntity = null;
        if (snapshotFile != null) {
            CrossProcessDataEntity.Builder builder = new CrossProcessDataEntity.Builder();
            builder.put("snapshot", snapshotFile.getAbsolutePath());
            crossProcessDataEntity = builder.build();
        }
        this.responder.callback(crossProcessDataEntity, true);
        AppBrandLogger.d("InnerMiniAppProcessCallHandler", "getSnapShot duration:", Long.valueOf(System.currentTimeMillis() - currentTimeMillis));
    }
}
