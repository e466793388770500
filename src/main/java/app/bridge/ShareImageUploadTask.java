/*
 * Runs a share-image upload request synchronously and reports the outcome to a ShareCallback. A
 * body with err_no 0 and a data object stores data.uri as the share info's image URL and succeeds.
 * An empty body or any exception starts a new upload with one fewer retry, until the count reaches
 * zero.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.option.share.ShareInfoModel;

import org.json.JSONObject;

import app.core.network.client.HttpClient;
import app.net.http.HttpRequest;
import app.net.http.HttpResponse;
import app.common.util.CacheFileUtils;

public final class ShareImageUploadTask implements VoidCallback {
   public final HttpRequest request;
   public final int retryCount;
   public final ShareInfoModel shareInfo;
   public final ShareCallback callback;

   public ShareImageUploadTask(HttpRequest request, int retryCount, ShareInfoModel shareInfo, ShareCallback callback) {
      this.request = request;
      this.retryCount = retryCount;
      this.shareInfo = shareInfo;
      this.callback = callback;
   }

   @Override
   public void onFinished() {
      try {
         HttpResponse response = HttpClient.client.execute(this.request);
         if(TextUtils.isEmpty(response.getBody())) {
            // Retry the upload while attempts remain.
            if(this.retryCount > 0) {
               CacheFileUtils.uploadShareImage(this.shareInfo, this.retryCount - 1, this.callback);
               return;
            }

            if(this.callback != null) {
               this.callback.onFail("response is empty");
            }
         } else {
            JSONObject body = new JSONObject(response.getBody());
            // A missing err_no defaults to -1, so such bodies are treated as an invalid status and
            // are not retried.
            int errNo = body.optInt("err_no", -1);
            JSONObject data = body.optJSONObject("data");
            if(errNo == 0 && data != null) {
               this.shareInfo.imageUrl = data.optString("uri");
               if(this.callback != null) {
                  this.callback.onSuccess(this.shareInfo);
                  return;
               }
            } else if(this.callback != null) {
               this.callback.onFail("response status not valid");
               return;
            }
         }
      } catch (Exception e) {
         // Example: starting at 2, failures re-upload with 1 and then 0, and the attempt at 0
         // reports the exception instead; a JSON parse error on a non-empty body also lands here.
         if(this.retryCount > 0) {
            CacheFileUtils.uploadShareImage(this.shareInfo, this.retryCount - 1, this.callback);
         } else if(this.callback != null) {
            this.callback.onException(e);
            return;
         }
      }

   }
}
