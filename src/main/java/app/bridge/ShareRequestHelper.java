/*
 * Sends a share HTTP request when invoked as a VoidCallback and reports the outcome to an optional
 * ShareCallback. onFinished treats empty response data, or a nonzero errNo in the parsed
 * ShareResponse, as failure. Otherwise it fills the ShareInfoModel from the response and passes
 * that model to onSuccess. Any exception raised along this path goes to onException and is logged
 * with its throwable.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.share.ShareInfoModel;

import app.core.network.client.HttpClient;
import app.net.http.HttpRequest;
import app.net.http.HttpResponse;
import app.common.util.CacheFileUtils;

public final class ShareRequestHelper implements VoidCallback {

    public final ShareInfoModel shareInfo;

    public final ShareCallback callback;
    public final HttpRequest request;

    @Override
    public void onFinished() {
        try {
            HttpResponse response = ((HttpClient) null).service.doRequest(request);
            // TextUtils.isEmpty is true for both null and zero-length data, so both cases fail
            // with "response is empty".
            if (TextUtils.isEmpty(response.getData())) {
                // callback may be null, and every outcome checks it before using it, so a null
                // callback just drops the result.
                if (callback != null) {
                    callback.onFail("response is empty");
                }
                return;
            } else {
                ShareResponse shareRsp = ShareResponse
                        .parse(response.getData());
                // Any nonzero errNo, positive or negative, fails before shareInfo is touched.
                if (shareRsp.errNo != 0) {
                    if (callback != null) {
                        callback.onFail("errNo != 0");
                    }
                    return;
                } else {
                    // onSuccess receives the same ShareInfoModel object passed to the constructor,
                    // after fillShareInfo has run on it.
                    CacheFileUtils.fillShareInfo(shareInfo, shareRsp);
                    if (callback != null) {
                        callback.onSuccess(shareInfo);
                    }
                }
                return;
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
            AppBrandLogger.eWithThrowable("ShareRequestHelper", "",
                    e);
        }
    }

    public ShareRequestHelper(HttpRequest builder, ShareCallback callback, ShareInfoModel shareInfoModel) {
        this.request = builder;
        this.callback = callback;
        this.shareInfo = shareInfoModel;
    }
}
