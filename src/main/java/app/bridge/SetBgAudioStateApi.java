/*
 * Handles the setBgAudioState API call. act parses the call's args into a BgAudioModel and passes
 * an ApiErrorInfo to the parser. If parsing returns null, the call fails with that ApiErrorInfo's
 * message and cause. Otherwise the model goes to the shared BgAudioStateManager, whose callback
 * maps success to callbackOk with no data and an error to callbackFail with its message and
 * throwable.
 */
package app.bridge;

import com.tt.miniapp.audio.background.BgAudioModel;

import org.json.JSONObject;

import app.host.audio.background.control.BgAudioStateManager;
import app.host.audio.background.control.BgAudioStateCallback;
import app.api.BaseApiHandler;
import app.core.entity.ApiErrorInfo;

public class SetBgAudioStateApi extends BaseApiHandler {

    public SetBgAudioStateApi(String str, int i, ErrorCallback errorCallback) {
        super(str, i, errorCallback);
    }

    @Override
    public void act() {
        ApiErrorInfo serverInteractionEntity = new ApiErrorInfo();
        BgAudioModel model = BgAudioModel.parse(this.args, serverInteractionEntity);
        if (model == null) {
            callbackFail(serverInteractionEntity.getErrorMsg(), serverInteractionEntity.cause);
        } else {
            BgAudioStateManager.INSTANCE.setState(model, new BgAudioStateCallback() {
                @Override
                public void onSuccess() {
                    // The null casts select the callbackOk overload that takes a String and a
                    // JSONObject.
                    SetBgAudioStateApi.this.callbackOk((String) null, (JSONObject) null);
                }

                @Override
                public void onError(String str, Throwable th) {
                    SetBgAudioStateApi.this.callbackFail(str, th);
                }
            });
        }
    }

    @Override
    public String getApiName() {
        return "setBgAudioState";
    }
}
