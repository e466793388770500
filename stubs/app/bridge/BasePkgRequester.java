// Stand-in for the mini-app runtime's base of a package requester: a subclass says whether a package is ready
// and downloads it; a failed request goes to the listener. Called members only.
package app.bridge;

import com.tt.miniapphost.util.TimeMeter;

public abstract class BasePkgRequester {
    public interface Listener {
        void onFailed(PackageRequest request);
    }

    public final String tag = getClass().getSimpleName();
    public final TimeMeter timeMeter = TimeMeter.newAndStart();
    public Listener listener;

    public abstract boolean isReady(PackageRequest request);

    public abstract void download(PackageRequest request);

    public void notifyFailed(PackageRequest request) {
        if (listener != null) {
            listener.onFailed(request);
        }
    }
}
