// Stand-in for the mini-app runtime's host activity result listener. Called members only.
package app.bridge;

public class HostActivityResultListener {
    public final HostActivityServiceImpl service;
    public final HostActivityService.Callback callback;

    public HostActivityResultListener(HostActivityServiceImpl service, HostActivityService.Callback callback) {
        this.service = service;
        this.callback = callback;
    }
}
