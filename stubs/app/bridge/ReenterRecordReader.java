// Stand-in for the mini-app runtime's re-enter record reader. Called members only.
package app.bridge;

public class ReenterRecordReader implements java.util.concurrent.Callable<app.host.reenter.guide.ReenterPreloadState> {
    public final android.content.Context context;

    public ReenterRecordReader(android.content.Context context) {
        this.context = context;
    }

    @Override
    public app.host.reenter.guide.ReenterPreloadState call() {
        return new app.host.reenter.guide.ReenterPreloadState();
    }
}
