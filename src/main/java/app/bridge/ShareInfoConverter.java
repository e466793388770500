/*
 * Prepares a ShareInfoModel for sharing and reports the outcome to a callback that must be a
 * ShareCtrl$1$1. convertShareInfo logs a publish-click event, uploads the share image if one is
 * set, fetches share info from the server and merges it into the model, then adjusts the template
 * and sticker fields before posting a ShareInfoReadyTask to the main handler. Each early return is
 * preceded by onFailure on the callback, and the requests run on the calling thread.
 */
package app.bridge;

import android.text.TextUtils;

import app.api.ctrl.ShareCtrl$1$1;
import app.api.ctrl.ShareInfoReadyTask;

import app.host.MiniAppContext;

import app.core.AppHolder;
import app.core.depend.HttpClient;
import app.network.http.HttpRequest;
import app.network.http.HttpResponse;
import app.network.option.ConverterOptions;

import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.option.share.ShareInfoModel;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ShareInfoConverter {

    public final ShareCallback callback;

    public interface ShareCallback {

    }

    public ShareInfoConverter(ShareCallback callback, ConverterOptions options) {
        new AtomicBoolean(false);
        this.callback = callback;
    }

    public void convertShareInfo(ShareInfoModel shareInfoModel, String sharePosition) {
        AppBrandLogger.d("ShareInfoConverter", "convertShareInfo shareInfoModel:", shareInfoModel, "sharePosition:", sharePosition);
        // A video share where getExtra().a() is non-null and getExtra().d() is true fails at once,
        // before any event or request is made.
        if (shareInfoModel.isVideoShare()
                && shareInfoModel.getExtra().a() != null
                && shareInfoModel.getExtra().d()) {
            ((ShareCtrl$1$1) callback).onFailure("stickerId and cutTemplateId are mutually exclusive");
            return;
        }
        String contentType = resolveContentType(shareInfoModel);
        // optString with a null fallback yields null when alias_id is absent, and that null goes
        // into the event.
        String aliasId = shareInfoModel.getExtra().b.optString("alias_id", null);
        EventReporter reporter = new EventReporter("mp_publish_click");
        reporter.addParam("position", sharePosition);
        reporter.addParam("content_type", contentType);
        reporter.addParam("alias_id", aliasId);
        reporter.report();

        // Once this branch runs, imageUrl is always replaced: by data.uri when the reply has
        // err_no 0 and a data object, otherwise by an empty string. For example
        // {"err_no":0,"data":{"uri":"u1"}} gives "u1", while a missing err_no reads as -1 and
        // gives "".
        if (!TextUtils.isEmpty(shareInfoModel.imageUrl)) {
            HttpRequest uploadRequest = CacheFileUtils.buildImageUploadRequest(shareInfoModel.imageUrl);
            String uri = "";
            if (uploadRequest != null) {
                try {
                    HttpResponse uploadResponse = ((HttpClient) null).impl.uploadImage(uploadRequest);
                    if (!TextUtils.isEmpty(uploadResponse.getBody())) {
                        JSONObject responseJson = new JSONObject(uploadResponse.getBody());
                        JSONObject data = responseJson.optJSONObject("data");
                        int optInt = responseJson.optInt("err_no", -1);
                        if (optInt == 0 && data != null) {
                            uri = data.optString("uri");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            shareInfoModel.imageUrl = uri;
        }
        // The fetch counts only with a non-empty body and errorCode 0; either failure nulls the
        // model, so the single check below reports both cases.
        HttpRequest shareInfoRequest = CacheFileUtils.buildShareInfoRequest(shareInfoModel, 6000L);
        HttpResponse shareInfoResponse = ((HttpClient) null).impl.doRequest(shareInfoRequest);
        if (!TextUtils.isEmpty(shareInfoResponse.getBody())) {
            ShareInfoResponse response = ShareInfoResponse.parse(shareInfoResponse.getBody());
            if (response.errorCode == 0) {
                CacheFileUtils.applyShareInfo(shareInfoModel, response);
            } else {
                shareInfoModel = null;
            }
        } else {
            shareInfoModel = null;
        }

        if (shareInfoModel == null) {
            AppBrandLogger.e("ShareInfoConverter", "get shareInfo return null");
            ((ShareCtrl$1$1) callback).onFailure("get shareInfo return null");
            return;
        }
        String cutTemplateId = shareInfoModel.getExtra().a();
        if (shareInfoModel.isVideoShare() && cutTemplateId != null) {
            AppBrandLogger.i("ShareInfoConverter", "shareVideo with cutTemplateId:", cutTemplateId);
            ((HttpClient) null).impl.prepareVideoClip();
            String videoPath = shareInfoModel.getExtra().c();
            JSONObject settings = ((HttpClient) null).impl.getSettings();
            JSONObject clipStrategy;
            boolean clipSettingEnabled;
            // A missing enable key reads as 1, so clipSettingEnabled turns false only when a
            // bdp_video_clip_strategy object sets enable to something other than 1.
            if (settings != null && (clipStrategy = settings.optJSONObject("bdp_video_clip_strategy")) != null
                    && clipStrategy.optInt("enable", 1) != 1) {
                clipSettingEnabled = false;
            } else {
                clipSettingEnabled = true;
            }
            shareInfoModel.getExtra().b.remove("cutTemplateId");
            AppBrandLogger.i("ShareInfoConverter", "clipAbilityDisable videoPath:", videoPath, "isClipAbilityEnable:", false, "isClipSettingEnable:", clipSettingEnabled);
        }
        if (shareInfoModel.isVideoShare()
                && shareInfoModel.getExtra().d()) {
            String stickerId = shareInfoModel.getExtra().b();
            AppBrandLogger.i("ShareInfoConverter", "shareVideo with stickerId:", stickerId);
            // An empty sticker id drops sticker_id from the extra, and the share goes on unless
            // abortWhenStickIdUnavailable is true.
            if (TextUtils.isEmpty(stickerId)) {
                shareInfoModel.getExtra().b.remove("sticker_id");
                if (shareInfoModel.getExtra().b.optBoolean("abortWhenStickIdUnavailable", false)) {
                    ((ShareCtrl$1$1) callback).onFailure(String.format("stickerId unavailable %s", shareInfoModel.getExtra().a_4));
                    return;
                }
            }
        }
        // val$a is completed and shareInfoReady is set on this thread before the task is posted,
        // so both already hold when the main thread runs it.
        ShareCtrl$1$1 listener = (ShareCtrl$1$1) callback;
        listener.this$1.val$a.complete();
        listener.this$1.this$0.shareInfoReady = true;
        AppbrandContext.mainHandler.post(new ShareInfoReadyTask(listener, shareInfoModel));
    }

    /**
     * A video channel whose extra holds a video path maps to screen_record for games and to
     * short_video otherwise; any other channel, null included, is returned unchanged.
     */
    public static String resolveContentType(ShareInfoModel shareInfoModel) {
        String str = shareInfoModel.channel;
        if (TextUtils.equals(str, "video") && shareInfoModel.isExtraContainVideoPath()) {
            return ((MiniAppContext) AppHolder.get()).appInfo.isGame() ? "screen_record" : "short_video";
        }
        return str;
    }
}
