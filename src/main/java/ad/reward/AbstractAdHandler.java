/*
 * Base for ad handlers that answer the JS side and work out which ad code id a load should use.
 * Subclasses supply the callback name that sendResponse posts JSON under. They also supply
 * onLoadFailed, which receives the chosen code id. loadAdCode passes that id either at once or,
 * when an activity id must be looked up, later after an HTTP fetch to the dispatcher host in
 * AdConfig.DEFAULT. reportIfAdFailed, sendError and sendResponse form one chain that ends in a
 * message to the JS core.
 */
package ad.reward;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import app.bridge.api.handler.ApiHandlerBase;
import app.util2.CommonUtils;
import host.ad.AdCheckResult;
import host.ad.AdHandlerBase;
import host.ad.AdOperation;
import app.host.FavoriteGuideContext;
import host.util.DensityUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.ad.AdType;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class AbstractAdHandler {


    /**
     * getActivity2 casts this to FavoriteGuideContext, so it must be that type or the cast throws
     * ClassCastException.
     */
    public final AdHandlerBase.Params hostContext;


    public abstract String getCallbackName();


    public abstract void onLoadFailed(AdOperation request, int errorCode, String errorMessage);

    public AbstractAdHandler(AdHandlerBase.Params hostContext) {
        this.hostContext = hostContext;
    }


    public FragmentActivity getActivity2() {
        return ((FavoriteGuideContext) hostContext).activity;
    }

    /**
     * Runs onLoadFailed on the UI thread through an ErrorReportTask. If there is no activity, the
     * report is logged and dropped, and onLoadFailed is never called.
     */
    public static void notifyOnUiThread(AbstractAdHandler adHandler,
                                        final AdOperation request,
                                        int errorCode,
                                        String errorMessage) {
        final FragmentActivity activity = adHandler.getActivity2();
        if (activity == null) {
            AppBrandLogger.e("tma_empower_ad", "getActivity()==null");
            return;
        }

        ErrorReportTask errorReportTask = new ErrorReportTask(adHandler, request, errorCode, errorMessage);
        activity.runOnUiThread(errorReportTask);
    }

    /**
     * Returns true when the check failed, after the error has already been sent to the JS side, so
     * callers only need to stop. False means the ad may go ahead.
     */
    public boolean reportIfAdFailed(String id, AdType adType) {
        AdCheckResult checkResult = DensityUtils.checkAd(id, adType);
        if (checkResult.success) {
            return false;
        } else {
            sendError(id, checkResult.errorCode, checkResult.errorMessage);
            return true;
        }
    }

    public void sendError(String id, int errorCode, String errorMessage) {
        JSONObject errorResp = ApiHandlerBase.buildErrorResponse(id, errorCode, errorMessage);
        sendResponse(errorResp);
    }

    /**
     * The callback name comes from the subclass, so each handler answers on its own channel.
     */
    public void sendResponse(JSONObject resp) {
        String dataString = resp.toString();
        ApiHandlerBase.sendMessageToJsCore(getCallbackName(), dataString);
    }

    /**
     * Picks the code id in this order: a non-empty extra.codeId, else a dispatcher lookup when
     * activity_id is non-zero, else AdConfig.DEFAULT.codeId. Every path, exceptions included, ends
     * in one onLoadFailed call with the chosen id as the third argument.
     */
    public void loadAdCode(AdOperation request, int errorCode) {
        try {
            JSONObject pangolinExtra = request.extra;
            if (pangolinExtra != null) {
                String codeId = pangolinExtra.optString("codeId");
                if (TextUtils.isEmpty(codeId)) {
                    AppBrandLogger.e("tma_empower_ad", "codeId == null");
                    // optInt gives 0 when the key is missing or not numeric, so a missing id takes
                    // the default branch below.
                    int activityId = pangolinExtra.optInt("activity_id");
                    if (activityId != 0) {
                        AppBrandLogger.e("tma_empower_ad", "activity_id=" + activityId);
                        // For activity_id 42 the URL is dispatcherHost followed by
                        // "/api/v1/activity/rit/?activity_id=42".
                        String url = AdConfig.DEFAULT.dispatcherHost
                                + "/api/v1/activity/rit/"
                                + "?activity_id=" + activityId;
                        // The lookup is asynchronous: loadAdCode returns before either callback
                        // method runs, and the catch below does not cover it.
                        loadAdConfig(url,
                                new AdRequestCallback() {
                                    @Override
                                    public void onAdRequestSuccess(String codeId) {
                                        onLoadFailed(request, errorCode, codeId);
                                    }

                                    @Override
                                    public void onAdRequestFail(String errMsg) {
                                        onLoadFailed(request, errorCode, AdConfig.DEFAULT.codeId);
                                    }
                                });
                    } else {
                        AppBrandLogger.e("tma_empower_ad", "activity_id=0");
                        onLoadFailed(request, errorCode, AdConfig.DEFAULT.codeId);
                    }
                } else {
                    onLoadFailed(request, errorCode, codeId);
                }
            } else {
                AppBrandLogger.e("tma_empower_ad", "pangolinExtra == null");
                onLoadFailed(request, errorCode, AdConfig.DEFAULT.codeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppBrandLogger.e("tma_empower_ad", CommonUtils.newBuilder("exception:").append(e.getMessage()).toString());
            onLoadFailed(request, errorCode, AdConfig.DEFAULT.codeId);
        }
    }

    /**
     * Builds a new client on each call with a 3-second connect timeout; read and write timeouts
     * stay at OkHttp defaults. The response goes to an AdConfigHttpCallback built around the given
     * callback.
     */
    private void loadAdConfig(String url, final AdRequestCallback callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(3L, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        httpClient.newCall(request).enqueue(new AdConfigHttpCallback(callback));
    }


}
