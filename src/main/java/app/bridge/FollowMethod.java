/*
 * A Supplier that runs a stored HTTP request each time get is called and returns the response
 * body.
 */
package app.bridge;

import app.schema.RequestExecutor;
import app.net.http.HttpRequest;

import com.tt.miniapphost.AppBrandLogger;

public class FollowMethod implements Supplier {
    public final HttpRequest request;

    public FollowMethod(HttpRequest request) {
        this.request = request;
    }

    @Override
    public Object get() {
        // The request runs synchronously on the calling thread, and the body is logged at debug
        // level before it is returned.
        String requestResult = RequestExecutor.instance.execute(this.request).getBody();
        AppBrandLogger.d("FollowMethodImpl", new Object[]{"requestResult = ", requestResult});
        return requestResult;
    }
}
