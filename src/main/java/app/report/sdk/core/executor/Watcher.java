package app.report.sdk.core.executor;

import report.config.CommonUtil;

/**
 * Logs report tasks that run longer than the limit.
 */
public class Watcher {
    public long limitMillis = 60000L;

    public void onTaskDone(Object task, long millis) {
        if (millis > limitMillis) {
            CommonUtil.logWarn("Watcher", "slow task " + task + " " + millis + "ms");
        }
    }
}
