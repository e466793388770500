/*
 * Synchronous setStorageSync handler: parses args as JSON, requires a non-empty key, and stores
 * data under it with its dataType through StorageCleaner. When the session is enabled, the store
 * outcome is also reported with the raw and normalized key. Returns a success result string, or an
 * error string built from the failure.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapphost.AppBrandLogger;

import java.io.IOException;

import org.json.JSONObject;

import app.api.message.ApiMessages;
import app.host.session.MiniAppSession;
import app.host.storage.StorageCleaner;

public class SetStorageSyncApi extends SyncInvokeApiHandler {
    @Override
    public String getApiName() {
        return "setStorageSync";
    }

    public SetStorageSyncApi(String args) {
        super(args);
    }

    public SetStorageSyncApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String invoke() {
        try {
            JSONObject json = new JSONObject(this.args);
            String key = json.optString("key");
            // A missing key and an empty key both fail here, before anything is stored.
            if (TextUtils.isEmpty(key)) {
                return errorResult(ApiMessages.missingParamMessage("key"));
            }
            // optString yields an empty string for an absent field, so data and dataType default
            // to "".
            String data = json.optString("data");
            String dataType = json.optString("dataType");
            if (MiniAppSession.get().enabled) {
                String normalizedKey = StorageCleaner.getNormalizedKey(key);
                boolean stored = StorageCleaner.storeValue(key, data, dataType);
                // Reports code 0 together with whether the store succeeded, both key forms and the
                // stored data.
                MiniAppSession.get().reporter.report(0, stored, key, normalizedKey, data);
            } else {
                StorageCleaner.storeValue(key, data, dataType);
            }
            return successResult();
        } catch (IOException e) {
            return errorResult(e.getMessage());
        } catch (Exception e) {
            AppBrandLogger.stacktrace(6, "tma_SetStorageSyncCtrl", e.getStackTrace());
            ApiCallResult.b builder = ((ApiCallResult.b) null).a("setStorageSync");
            builder.a(e);
            return builder.a().toString();
        }
    }
}
