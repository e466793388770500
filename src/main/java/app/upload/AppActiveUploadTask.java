/*
 * Runs one activation pass under a named lock. It records the first-call time once and tries the
 * next-day retain upload. It then either sends the first activation to activeUrl, or, if an
 * activation was already sent without an IMEI, resends it to activeRetryUrl once an IMEI can be
 * read. All state lives in AppActiveManager's static context and in preferences, so
 * AppActiveManager.start must have set the context first.
 */
package app.upload;

import ad.report.util.BackgroundTask;
import report.config.CommonUtil;
import report.config.PrefsUtils;
import report.config.GlobalConfig;
import report.config.ReportLock;

public final class AppActiveUploadTask extends BackgroundTask {
    public AppActiveUploadTask() {
        super(false);
    }

    @Override
    public final void runTask() throws Throwable {
        ReportLock lock = null;
        try {
            lock = ReportLock.acquire(AppActiveManager.appContext, "appActive");
            // If the lock is already held, another pass is running and this one returns; the
            // finally block still runs.
            if (!lock.tryLock()) {
                CommonUtil.logInfo("AppActiveManager", "app active is uploading  ");
                return;
            }
            // Written once. canUploadRetain and the atime field both measure from this value.
            if (PrefsUtils.getLong(null, AppActiveManager.appContext, "KEY_FIRST_CALL_TIME", Long.valueOf(0L)) > 0L) {
                CommonUtil.logInfo("AppActiveManager", "has write first call time ");
            } else {
                PrefsUtils.putValue(AppActiveManager.appContext, "KEY_FIRST_CALL_TIME",
                        Long.valueOf(System.currentTimeMillis()));
            }
            try {
                // Retain errors are caught here so they cannot stop the activation upload below.
                if (AppActiveManager.canUploadRetain()) {
                    AppActiveManager.uploadRetain();
                }
            } catch (Throwable th) {
                CommonUtil.logError("AppActiveManager", "uploadReatin", th);
            }
            if (AppActiveManager.canUploadActive()) {
                // Waits up to five rounds of two seconds for a device id before uploading anyway.
                int i = 0;
                while (i <= 5) {
                    // At i == 5 the permission test is skipped and the upload runs without a
                    // device id. Example: if the IMEI becomes readable after two waits, the call
                    // is uploadActive(2, ...).
                    if (!AppActiveManager.hasImeiPermission() && i != 5) {
                        i++;
                        try {
                            CommonUtil.logInfo("AppActiveManager", "not get deviceId sleep 2000ms");
                            Thread.sleep(2000L);
                        } catch (Throwable ignored) {
                        }
                        continue;
                    }
                    // Failures from uploadActive are not caught here; they leave runTask after the
                    // lock is released.
                    AppActiveManager.uploadActive(i, GlobalConfig.activeUrl);
                    break;
                }
            } else if (AppActiveManager.canUploadWithImei()) {
                if (AppActiveManager.hasImeiPermission()) {
                    AppActiveManager.uploadActive(0, GlobalConfig.activeRetryUrl);
                } else {
                    CommonUtil.logInfo("AppActiveManager", "app active is not have ReadPhonePermissions");
                }
            }
        } finally {
            if (lock != null) {
                lock.unlock();
                lock.close();
            }
        }
    }
}
