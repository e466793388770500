/*
 * Handles the "setUserGroup" bridge call. It reads groupId from the JSON params, takes aid from
 * the host init params, takes appId from the current mini-app info and looks up the session cached
 * for that appId. All four are posted as form data to the user group endpoint. The POST runs on a
 * background scheduler through RequestCall, and the subscribed callback turns the response body
 * into callbackOk or callbackLaunchError. If session, aid or appId is empty, nothing is sent: a
 * launch error is returned and a monitor event with code 2006 is reported instead.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONObject;

import app.api.BaseApiHandler;
import app.host.AppEnvironment;
import app.host.MiniAppContext;
import app.depend.AppHolder;
import app.net.http.HttpRequest;
import app.common.util.CacheFileUtils;

public class ApiSetUserGroupCtrl extends BaseApiHandler {
    public ApiSetUserGroupCtrl(String apis, int reqId, ErrorCallback eventResult) {
        super(apis, reqId, eventResult);
    }

    @Override
    public void handle() {
        try {
            JSONObject params = new JSONObject(this.params);
            // optString yields "" when groupId is absent, so an empty group id is still posted
            // rather than rejected.
            String groupId = params.optString("groupId");

            c.m.d.j.a initParams = AppbrandContext.getInst().getInitParams();
            // A null init params object or null app info falls back to "", which the emptiness
            // check below turns into an error.
            String aid = initParams != null ? initParams.aid : "";
            AppInfoEntity appInfoEntity = ((MiniAppContext) AppHolder.get()).appInfo;
            String appId = appInfoEntity != null ? appInfoEntity.appId : "";

            String session = CacheFileUtils.getSession(appId);

            if(TextUtils.isEmpty(session) || TextUtils.isEmpty(aid) || TextUtils.isEmpty(appId)) {
                // All three values go into the message so the log shows which one was empty.
                String errorMessage = String.format("session = %s aId = %s appId = %s", session, aid, appId);
                callbackLaunchError(errorMessage);
                JSONObject errorData = new JSONObject();
                errorData.put("errMsg", errorMessage);
                FeatureFlagReader.reportMonitor("mp_start_error", 2006, errorData);
                AppBrandLogger.e("ApiSetUserGroupCtrl", errorMessage);
                return;
            }

            // http config
            HttpRequest httpRequest = new HttpRequest(AppEnvironment.getInstance().apiBaseUrl + "/api/apps/user/group", "POST", true);
            httpRequest.formData.put("aid", aid);
            httpRequest.formData.put("appid", appId);
            httpRequest.formData.put("session", session);
            httpRequest.formData.put("group_id", groupId);

            // async call
            ResultTask task = ResultTask.create(new RequestCall(httpRequest));
            // Moves RequestCall.get, which blocks on the network, off the calling thread.
            task.scheduler = TaskSchedulers.background;
            task.subscribe(new TaskResultCallback.Callback() {
                @Override
                public void onSuccess(Object value) {
                    String requestResult = (String) value;
                    try {
                        if(!TextUtils.isEmpty(requestResult)) {
                            JSONObject response = new JSONObject(requestResult);
                            // A missing "error" field defaults to -1, so only an explicit 0 counts
                            // as success.
                            int errorCode = response.optInt("error", -1);
                            if (errorCode == 0) {
                                callbackOk((String) null, (JSONObject) null);
                            } else {
                                String errorMessage = response.optString("message");
                                // For example, message "bad" with error 3 becomes "bad errorCode =
                                // 3".
                                errorMessage = String.format("%s errorCode = %s", errorMessage, errorCode);
                                callbackLaunchError(errorMessage);
                            }
                        } else {
                            // Covers a null or empty body, which cannot be parsed as JSON.
                            callbackLaunchError("requestResult is null", null, 0);
                        }
                    } catch (Exception e) {
                        // A body that is not valid JSON lands here and is reported as a launch
                        // error.
                        AppBrandLogger.e("ApiSetUserGroupCtrl",e);
                        callbackLaunchError(e);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    AppBrandLogger.e("ApiSetUserGroupCtrl", th);
                    callbackLaunchError(th);
                }
            });


        } catch (Exception e) {
            // Catches failures before the request is scheduled, such as params that are not valid
            // JSON.
            AppBrandLogger.e("ApiSetUserGroupCtrl", e);
            callbackLaunchError(e);
        }
    }

    @Override
    public String getApiName() {
        return "setUserGroup";
    }
}
