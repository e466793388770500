/*
 * Handles the showToast render API. It parses title, icon and duration from the JSON arguments,
 * rejects an empty title, and posts the toast to the main thread. There the host dependency
 * manager shows it over the current activity, or the application context if there is none. act
 * always returns an empty string, and outcomes go back through callback.
 */
package app.bridge;

import android.content.ContextWrapper;
import android.text.TextUtils;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapp.WebViewManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import org.json.JSONException;
import org.json.JSONObject;

import app.depend.inject.HostDependManager;
import app.host.api.RenderApiHandler;

public class ShowToastHandler extends RenderApiHandler {
    /**
     * Set by act before posting, then read by the posted runnable when it runs.
     */
    public long duration;
    public String icon;
    public String title;

    public ShowToastHandler(app.render.RenderView render, String str, int i) {
        super(render, str, i);
    }

    @Override
    public String getApiName() {
        return "showToast";
    }

    @Override
    public String act() {
        try {
            JSONObject jSONObject = new JSONObject(this.args);
            this.duration = jSONObject.optLong("duration", 1500);
            this.title = jSONObject.optString("title");
            this.icon = jSONObject.optString("icon");
            // A missing, zero or negative duration becomes 1500; for example, -5 gives 1500.
            this.duration = this.duration > 0 ? this.duration : 1500;
            // An empty title fails at once and nothing is posted to the main thread.
            if (TextUtils.isEmpty(this.title)) {
                ApiCallResult.Builder builder = ApiCallResult.Builder.createFail("showToast");
                builder.extraInfo = "title不能为空";
                callback(builder.build().toString());
                return "";
            }
            AppbrandContext.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ContextWrapper contextWrapper = AppbrandContext.getInst().getCurrentActivity();
                    if (contextWrapper == null) {
                        contextWrapper = AppbrandContext.getInst().getApplicationContext();
                    }
                    // With neither context available no toast is shown, but the ok message is
                    // still sent.
                    if (contextWrapper != null) {
                        HostDependManager.Holder.instance.showToast(contextWrapper, ShowToastHandler.this.args, ShowToastHandler.this.title, ShowToastHandler.this.duration, ShowToastHandler.this.icon);
                    }
                    RenderApiHandler apiHandler = ShowToastHandler.this;
                    apiHandler.callback(apiHandler.makeOkMsg());
                }
            });
        } catch (JSONException e2) {
            // Unparsable arguments fail with the exception's stack trace appended to the result.
            AppBrandLogger.e("WebEventHandler", e2);
            ApiCallResult.Builder errorBuilder = ApiCallResult.Builder.createFail("showToast");
            errorBuilder.appendStackTrace(e2);
            callback(errorBuilder.build().toString());
        }
        return "";
    }
}
