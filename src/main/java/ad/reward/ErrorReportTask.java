/*
 * Carries a failure report and, when run, passes it to its owner's onLoadFailed. notifyOnUiThread
 * posts it to the activity's UI thread.
 */
package ad.reward;

import host.ad.AdOperation;

public class ErrorReportTask implements Runnable {
    public final AbstractAdHandler owner;
    public final AdOperation request;
    public final int errorCode;
    public final String errorMessage;

    public ErrorReportTask(AbstractAdHandler owner, AdOperation request, int errorCode, String errorMessage) {
        this.owner = owner;
        this.request = request;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        owner.onLoadFailed(request, errorCode, errorMessage);
    }
}
