package ad.report.util;

import report.config.CommonUtil;

/**
 * A background job whose failure is caught; with logErrors set it is logged.
 */
public abstract class BackgroundTask implements Runnable {
    public final boolean logErrors;

    public BackgroundTask(boolean logErrors) {
        this.logErrors = logErrors;
    }

    public abstract void runTask() throws Throwable;

    @Override
    public void run() {
        try {
            runTask();
        } catch (Throwable t) {
            if (logErrors) {
                CommonUtil.logError("BackgroundTask", getClass().getName(), t);
            }
        }
    }
}
