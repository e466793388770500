/*
 * Handles two bridge calls chosen by action. getRankData puts its parameters in the query string
 * of a request to hostUrl + /api/apps/rank, and setRankData POSTs a JSON body to the same
 * endpoint. execute wraps the request in a ResultTask whose Supplier returns the response text,
 * and the callback turns that text into a success carrying {"result": text} or into a failure.
 * Session, appid and rankScopes come from the MiniAppContext held by AppHolder, and aid comes from
 * the host init params, with "-1" when those are null.
 */
package app.bridge;

import android.text.TextUtils;

import app.api.BaseApiHandler;
import app.host.AppEnvironment;
import app.host.MiniAppContext;
import app.schema.RequestExecutor;
import app.depend.AppHolder;
import app.net.http.HttpRequest;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import app.common.util.CacheFileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankDataApi extends BaseApiHandler {
    private static final String TAG = "tma_ApiRankDataOperateCtrl";
    /**
     * getApiName also returns action, so one class serves both call names.
     */
    public String action;

    public RankDataApi(String action, String jsonParams, int callbackId, ErrorCallback errorCallback) {
        super(jsonParams, callbackId, errorCallback);

        this.action = action;
    }

    @Override
    public String getApiName() {
        return action;
    }

    @Override
    public void execute() {
        ResultTask task = ResultTask.create(new Supplier() {
            @Override
            public Object get() {
                // Starts empty, so any other action returns "", which onSuccess reports as
                // "request fail".
                String requestResult = "";
                if (TextUtils.equals(action, "getRankData")) {
                    RequestExecutor requestExecutor = RequestExecutor.Holder.INSTANCE;
                    String requestUrl = getApiRankRequestUrl(requestData);
                    requestResult = requestExecutor.request(requestUrl).execute();
                } else if (TextUtils.equals(action, "setRankData")) {
                    RequestExecutor requestExecutor = RequestExecutor.Holder.INSTANCE;
                    String requestUrl = AppEnvironment.getInstance().hostUrl + "/api/apps/rank";
                    HttpRequest httpRequest = new HttpRequest(requestUrl, "POST", true);
                    // Every body field is filled inside one try. If requestData or extra is not
                    // valid JSON, the JSONException is only logged and the request is still sent
                    // with the fields added so far, e.g. aid, appid and session but no data.
                    try {
                        String aid = "-1";
                        c.m.d.j.a params = AppbrandContext.getInst().getInitParams();
                        if (params != null) {
                            aid = params.aid;
                        }
                        httpRequest.data.put("aid", aid);

                        String appId = ((MiniAppContext) AppHolder.get()).appInfo.appId;
                        httpRequest.data.put("appid", appId);

                        String session = CacheFileUtils.getSession(((MiniAppContext) AppHolder.get()).appInfo.appId);
                        httpRequest.data.put("session", session);

                        JSONObject dataJson = new JSONObject(requestData);
                        httpRequest.data.put("data", dataJson);

                        // rankScopes is sent only when the app info has a non-empty extra, and the
                        // whole array is forwarded, while the GET path reads only its first entry.
                        if (!TextUtils.isEmpty(((MiniAppContext) AppHolder.get()).appInfo.extra)) {
                            String extraInfo = ((MiniAppContext) AppHolder.get()).appInfo.extra;
                            JSONArray rankScopes = (new JSONObject(extraInfo)).optJSONArray("rankScopes");
                            httpRequest.data.put("rankScopes", rankScopes);
                        }
                    } catch (JSONException e) {
                        AppBrandLogger.e(TAG, "postRankDataTmaRequest", e);
                    }
                    requestResult = requestExecutor.request(httpRequest).execute();
                }
                AppBrandLogger.d(TAG, "requestResult = ", requestResult);
                return requestResult;
            }
        });
        task.scheduler = NoOpHolder.noOp;
        task.addCallback(new TaskResultCallback.Callback() {

            @Override
            public void onSuccess(Object o) {
                String requestResult = (String) o;
                // Any non-empty response counts as success, and the text is wrapped unparsed under
                // "result".
                if (!TextUtils.isEmpty(requestResult)) {
                    try {
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("result", requestResult);
                        success(null, resultJson);
                    } catch (JSONException e) {
                        AppBrandLogger.e(TAG, e);
                        fail(e);
                    }
                } else {
                    fail("request fail", null, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                AppBrandLogger.e(TAG, e);
                fail(e);
            }
        });
    }

    /**
     * key and cloudStorageKeyList come from the request parameters, and scopeType and scopeToken
     * come from the first rankScopes entry in the app's extra JSON. On a parse failure the error
     * is logged and the URL is still built from what was read, with empty strings as defaults.
     */
    private String getApiRankRequestUrl(String dataParams) {
        String requestUrlString = AppEnvironment.getInstance().hostUrl + "/api/apps/rank";
        StringBuilder requestUrlStringBuilder = new StringBuilder(requestUrlString);
        String key = "";
        String scopeType = "";
        String scopeToken = "";
        JSONArray cloudStorageKeyList = null;
        try {
            JSONObject actionData = new JSONObject(dataParams);
            key = actionData.optString("key");
            cloudStorageKeyList = actionData.optJSONArray("cloudStorageKeyList");
            if (!TextUtils.isEmpty(((MiniAppContext) AppHolder.get()).appInfo.extra)) {
                String extraInfo = ((MiniAppContext) AppHolder.get()).appInfo.extra;
                JSONArray rankScopes = (new JSONObject(extraInfo)).optJSONArray("rankScopes");
                if (rankScopes != null && rankScopes.length() > 0) {
                    JSONObject scope = rankScopes.optJSONObject(0);
                    scopeType = scope.optString("scopeType");
                    scopeToken = scope.optString("scopeToken");
                }
            }
        } catch (JSONException e) {
            AppBrandLogger.e(TAG, "getRankDataRequestUrl json fail", e);
        }

        // Parameters are appended in a fixed order: session, aid, appid, scopeType, scopeToken,
        // key, cloudStorageKeyList.
        requestUrlStringBuilder.append("?").append("session=");
        requestUrlStringBuilder.append(CacheFileUtils.getSession(((MiniAppContext) AppHolder.get()).appInfo.appId));

        requestUrlStringBuilder.append("&").append("aid=");
        String aid = "-1";
        c.m.d.j.a params = AppbrandContext.getInst().getInitParams();
        if (params != null) {
            aid = params.aid;
        }
        requestUrlStringBuilder.append(aid);

        requestUrlStringBuilder.append("&").append("appid=");
        requestUrlStringBuilder.append(((MiniAppContext) AppHolder.get()).appInfo.appId);

        requestUrlStringBuilder.append("&").append("scopeType=");
        requestUrlStringBuilder.append(scopeType);

        requestUrlStringBuilder.append("&").append("scopeToken=");
        requestUrlStringBuilder.append(scopeToken);

        requestUrlStringBuilder.append("&").append("key=");
        requestUrlStringBuilder.append(key);

        requestUrlStringBuilder.append("&").append("cloudStorageKeyList=");
        // append(Object) writes the array's JSON text, or the word null when the parameter is
        // absent. For example, key "score" with no extra ends the URL with
        // &scopeType=&scopeToken=&key=score&cloudStorageKeyList=null.
        requestUrlStringBuilder.append(cloudStorageKeyList);

        AppBrandLogger.d(TAG, "requestUrlStringBuilder.toString() == ", requestUrlStringBuilder.toString());
        return requestUrlStringBuilder.toString();
    }

}
