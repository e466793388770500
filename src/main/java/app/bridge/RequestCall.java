/*
 * Supplier that runs an HttpRequest synchronously through RequestExecutor, logs the body at debug
 * level and returns the body as a String.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import app.schema.RequestExecutor;
import app.net.http.HttpRequest;
import app.util2.CommonUtils;

public class RequestCall implements Supplier {
    public final HttpRequest request;

    public RequestCall(HttpRequest request) {
        this.request = request;
    }

    @Override
    public Object get() {
        // Blocks until the response arrives, which is why ApiSetUserGroupCtrl schedules this on a
        // background scheduler.
        String requestResult = RequestExecutor.instance.execute(request).getBody();
        AppBrandLogger.d("ApiSetUserGroupCtrl", CommonUtils.concatStrings("requestResult = ", requestResult));
        return requestResult;
    }
}
