/*
 * Runnable that asks its requester to download a package request unless the requester reports that
 * request ready, and turns any exception into a failure report.
 */
package app.bridge;

import android.util.Log;

import com.bytedance.bdp.DownloadErrorCode;
import com.tt.miniapphost.util.TimeMeter;

public final class PkgRequestTask implements Runnable {

    public final BasePkgRequester requester;
    public final PackageRequest task;

    public PkgRequestTask(BasePkgRequester requester, PackageRequest task) {
        this.requester = requester;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            if (!requester.isReady(task)) {
                // started is set before download, so the request counts as begun even if download
                // throws.
                task.started = true;
                requester.download(task);
            }
        } catch (Exception e) {
            // The failure records the elapsed time from the requester's timeMeter, the UNKNOWN
            // error code, the stack trace and status 1002 before notifyFailed is called.
            LogUtils.logError("BasePkgRequester", requester.tag, e);
            task.costTime = TimeMeter.stop(requester.timeMeter);
            task.errorCode = DownloadErrorCode.UNKNOWN.getCode();
            task.errorMessage = Log.getStackTraceString(e);
            task.status = 1002;
            requester.notifyFailed(task);
        }
    }
}
