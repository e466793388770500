/*
 * Runs an HTTP request when invoked as a callback and maps the reply onto the handler's success,
 * failure or exception callbacks. A reply succeeds only when its body is non-empty JSON with
 * err_no 0 and a data object, and only that data object is passed on.
 */
package app.api.ctrl;

import android.text.TextUtils;

import app.api.BaseApiHandler;
import app.bridge.VoidCallback;
import app.core.network.client.HttpClient;
import app.net.http.HttpRequest;
import app.net.http.HttpResponse;

import org.json.JSONObject;

public class NetRequestTask implements VoidCallback {
    public final BaseApiHandler callback;
    public final HttpRequest request;


    public NetRequestTask(BaseApiHandler callback, HttpRequest request) {
        this.callback = callback;
        this.request = request;
    }


    @Override
    public void onFinished() {
        try {
            HttpResponse response = HttpClient.client.execute(request);
            String result = response.getBody();
            // A null or empty body is reported with the status code and message and is never
            // parsed.
            if (TextUtils.isEmpty(result)) {
                callback.callbackFailure(
                    String.format(
                        "net request fail code:%s message:%s",
                        response.statusCode,
                        response.message
                    )
                );
                return;
            }
            JSONObject json = new JSONObject(result);
            // A missing err_no defaults to -1 and so fails. For example, {"err_no":0} without a
            // data object also fails.
            int errNo = json.optInt("err_no", -1);
            JSONObject data = json.optJSONObject("data");
            if (errNo != 0 || data == null) {
                callback.callbackFailure(
                    String.format(
                        "net request result error errorNo:%s",
                        String.valueOf(errNo)
                    )
                );
                return;
            }
            callback.callbackSuccess(null, data);
        } catch (Throwable throwable) {
            callback.callbackException(throwable);
        }
    }
}
