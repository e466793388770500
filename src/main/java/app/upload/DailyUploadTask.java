package app.upload;

import report.config.CommonUtil;

/**
 * Sends the day's header once a local day.
 */
public final class DailyUploadTask implements Runnable {

    @Override
    public void run() {
        try {
            if (DailyUploadManager.shouldUploadToday()) {
                DailyUploadManager.upload();
            }
        } catch (Throwable th) {
            CommonUtil.logError("DailyUploadManager", "upload", th);
        }
    }
}
