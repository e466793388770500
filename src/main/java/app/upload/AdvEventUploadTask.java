/*
 * Uploads one named event to the reporting endpoint on a background task and retries after
 * failures. The constructor stores the context and the event name. runTask checks the reporting
 * mode, the upload switch and the network state, then hands the name to EventUploader.postEvent,
 * which builds the query and performs the POST.
 */
package app.upload;

import android.content.Context;

import ad.report.util.BackgroundTask;
import com.qihoo.sdk.report.ReportConfig;
import report.config.CommonUtil;

public final class AdvEventUploadTask extends BackgroundTask {
    public final Context appContext;
    public final String eventName;

    public AdvEventUploadTask(Context context, String str) {
        super(false);
        this.appContext = context;
        this.eventName = str;
    }

    @Override
    public final void runTask() {
        // Manual and safe mode end the task without logging. The disabled-upload and no-network
        // branches below log a message and end without retrying.
        if (ReportConfig.isManualMode()) {
            return;
        }
        if (ReportConfig.isSafeMode()) {
            return;
        }
        if (!ReportConfig.uploadEnabled) {
            CommonUtil.logInfo("AdvEventManager", "");
        } else if (!CommonUtil.isNetworkAvailable(this.appContext)) {
            CommonUtil.logInfo("AdvEventManager", "network is not availale");
        } else {
            // Up to three attempts, waiting 1 s after the first failure and 3 s after the second.
            for (int i = 0; i < 3; i++) {
                try {
                    // postEvent throws on any transport error or non-200 reply, so reaching the
                    // next line means the server answered 200.
                    EventUploader.postEvent(this.appContext, this.eventName);
                    CommonUtil.logInfo("AdvEventManager", "upload adver event " + this.eventName + " succcess");
                    return;
                } catch (Throwable th) {
                    CommonUtil.logError("AdvEventManager", "onEvent", th);
                    try {
                        // After the third failure (i is 2) no sleep runs and the loop ends, so the
                        // event is dropped.
                        if (i == 0) {
                            Thread.sleep(1000);
                            CommonUtil.logInfo("AdvEventManager", "sleep: 1000毫秒");
                        } else if (i == 1) {
                            Thread.sleep(3000);
                            CommonUtil.logInfo("AdvEventManager", "sleep: 3000毫秒");
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
