/*
 * Builds a parameter map once from the tma version, the host's init params, the device model and
 * brand, and the cached ctx_info setting. The same map is then sent on every call through
 * ApiServiceManager, and the response data is wrapped in a ServiceInfo inside a new
 * RequestServiceEntity.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.bridge2.api.callback.ApiResult;
import app.host.report.EventReporter;
import app.common.util.CacheFileUtils;

public class RequestServiceImpl {

    /**
     * Built lazily on the first successful context lookup and reused afterwards, so later changes
     * to ctx_info or the init params are not picked up.
     */
    public Map<String, String> requestParams;

    /**
     * Synchronized so that concurrent first calls cannot both build requestParams. Returns null
     * when there is no application context or the service request returns null.
     */
    public synchronized RequestServiceEntity requestServiceInfo() {
        Context context = AppbrandContext.getInst().getApplicationContext();
        if (context == null) {
            return null;
        }
        SharedPreferences sp = CacheFileUtils.getSharedPreferences(context, "settings_config");
        String ctxInfo = sp.getString("ctx_info", "");

        //Make ApiService request params if params is empty.
        if (requestParams == null) {
            //APP tma info.
            requestParams = new HashMap<>();
            requestParams.put("tma_version", EventReporter.getTmaVersion());

            //APP info.
            if (AppbrandContext.getInst().getInitParams() != null) {
                // plugin_version is added only when non-empty, while the other init fields are put
                // even when null. Without init params only tma_version, plus ctx_infos when
                // present, is sent.
                if (!TextUtils.isEmpty(AppbrandContext.getInst().getInitParams().pluginVersion)) {
                    requestParams.put("plugin_version", AppbrandContext.getInst().getInitParams().pluginVersion);
                }
                requestParams.put("app_id", AppbrandContext.getInst().getInitParams().appId);
                requestParams.put("app_name", AppbrandContext.getInst().getInitParams().appName);
                requestParams.put("version_code", AppbrandContext.getInst().getInitParams().versionCode);
                requestParams.put("device_platform", AppbrandContext.getInst().getInitParams().devicePlatform);
                requestParams.put("device_type", android.os.Build.MODEL);
                requestParams.put("device_brand", android.os.Build.BRAND);
                requestParams.put("device_id", AppbrandContext.getInst().getInitParams().deviceId);
            }

            // ctx_info defaults to an empty string when it is absent, so in that case no ctx_infos
            // entry is sent.
            if (!TextUtils.isEmpty(ctxInfo)) {
                requestParams.put("ctx_infos", ctxInfo);
            }
        }

        ApiResult apiResult = ApiServiceManager.getInstance().requestService(context, requestParams);
        if (apiResult != null) {
            AppBrandLogger.d("tma_RequestServiceImpl", apiResult.getData());
            RequestServiceEntity requestServiceEntity = new RequestServiceEntity();
            JSONObject data = apiResult.getData();
            UUID.randomUUID().toString();
            requestServiceEntity.serviceInfo = new ServiceInfo(data);
            return requestServiceEntity;
        }

        return null;
    }
}
