package com.qihoo.sdk.report;

import ad.report.util.BackgroundTask;

/**
 * A queued stats job; the work goes in perform().
 */
public abstract class ReportTask extends BackgroundTask {

    public ReportTask(boolean logErrors) {
        super(logErrors);
    }

    public abstract void perform();

    @Override
    public void runTask() {
        perform();
    }
}
