/*
 * Cross-process action "getNetCommonParams" that gathers common request parameters from EPConfig
 * and android.os.Build into a map. It copies them into a JSONObject and returns that under the key
 * "netCommonParams" in a new CrossProcessDataEntity. The incoming entity is never read. The device
 * id is included only when AppLogManager.isSdkPresent finds class c.g.a.a.
 */
package app.bridge3;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import ad.reward.LogUtils;

import com.bytedance.pangolin.empower.EPConfig;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import app.applog.AppLogManager;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetCommonParamsHandler implements app.mini.process.cross.handler.CrossProcessAction {

    public EPConfig config;

    public NetCommonParamsHandler(EPConfig config) {
        this.config = config;
    }

    @Override
    public CrossProcessDataEntity action(CrossProcessDataEntity data) {
        Map<String, Object> params = new ArrayMap<>();

        JSONObject jsonObject = new JSONObject();
        try {
            String aid = config.getAppId();
            // Same id substitution as in EssentialDependImpl.a(), so the aid sent here matches the
            // one set there.
            if (TextUtils.equals(aid, "186368")) {
                aid = "99999";
            }

            if (AppLogManager.isSdkPresent()) {
                String deviceId = c.g.a.a.c();
                LogUtils.log("tma_empower_game", "device_id:" + deviceId);
                params.put("device_id", deviceId);
            }

            params.put("version_code", config.getVersionCode());
            params.put("channel", config.getChannel());
            params.put("aid", aid);
            params.put("app_name", config.getAppName());
            params.put("device_platform", "android");
            params.put("device_type", Build.MODEL);
            params.put("device_brand", Build.BRAND);
            params.put("language", Locale.getDefault().getLanguage());
            params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
            params.put("host_app_name", config.getHostAppName());

            // The inner try keeps a failure while reading or trimming the release string from
            // reaching the outer handler; in that case os_version is simply left out. Release
            // strings longer than 10 characters are cut to their first 10, so an 11-character
            // string loses its last character.
            try {
                String rom = Build.VERSION.RELEASE;
                if (rom != null && rom.length() > 10) {
                    rom = rom.substring(0, 10);
                }
                params.put("os_version", rom);
            } catch (Exception e) {
            }

        } catch (Exception e) {
            // If an earlier put throws, the remaining keys are skipped, but the parameters already
            // collected are still copied and returned.
            e.printStackTrace();
        }

        CrossProcessDataEntity.a builder = new CrossProcessDataEntity.a();

        // A JSONException stops the copy part way, so the reply can hold only some of the keys.
        // The exception is logged through AppBrandLogger instead of being thrown.
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        builder.a("netCommonParams", jsonObject);
        return builder.a();
    }

    @Override
    public String getType() {
        return "getNetCommonParams";
    }
}
