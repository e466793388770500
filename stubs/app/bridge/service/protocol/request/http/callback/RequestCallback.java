// Stand-in for the mini-app runtime's callback of a request task: how it ended, or that it was aborted. Called members only.
package app.bridge.service.protocol.request.http.callback;

import app.net.http.HttpRequest;

public interface RequestCallback {
    void onRequestResult(HttpRequest.RequestResult result);

    void onTaskAbort(HttpRequest.RequestTask task);
}
