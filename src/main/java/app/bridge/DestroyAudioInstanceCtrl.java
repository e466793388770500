/*
 * Handles "destroyAudioInstance". It reads audioId from the JSON params and asks the audio service
 * to destroy that instance, passing a CallResult that collects a failure message and extra data. A
 * true return reports success. A false return reports that message and extra as a launch error.
 * Exceptions such as invalid JSON are logged and reported as well.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONObject;

import app.api.BaseApiHandler;
import app.model.init.CallResult;

public class DestroyAudioInstanceCtrl extends BaseApiHandler {
    public DestroyAudioInstanceCtrl(String apis, int reqId, ErrorCallback eventResult) {
        super(apis, reqId, eventResult);
    }

    @Override
    public void handle() {
        try {
            JSONObject paramsJson = new JSONObject(this.params);
            // optInt yields 0 when audioId is missing, so id 0 is attempted rather than rejected.
            int audioId = paramsJson.optInt("audioId");
            CallResult result = new CallResult();
            AudioService audioService = (AudioService) AudioPluginManager.getService();
            if (audioService.destroyAudio(audioId, result, false)) {
                callbackOk((String) null, (JSONObject) null);
            } else {
                callbackLaunchError(result.getMessage(), result.extra);
            }
        } catch (Exception e) {
            AppBrandLogger.eWithThrowable("tma_ApiDestroyAudioInstanceCtrl", "act", e);
            callbackLaunchError(e);
        }
    }

    @Override
    public String getApiName() {
        return "destroyAudioInstance";
    }
}
