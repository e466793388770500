/*
 * Turns an error report into a cross-process reply that a ProcessCallback sends back.
 */
package app.bridge;

import app.api.BaseApiHandler;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public final class ApiResultCallback implements ErrorCallback {
    public final BaseApiHandler owner;
    public final ProcessCallback responder;

    public ApiResultCallback(BaseApiHandler owner, ProcessCallback responder) {
        this.owner = owner;
        this.responder = responder;
    }

    @Override
    public void onError(int code, String message) {
        // The error code is not forwarded; only the message reaches the responder, under the key
        // apiExecuteResult, and the built entity is passed along with the flag true.
        CrossProcessDataEntity.Builder builder = new CrossProcessDataEntity.Builder();
        builder.put("apiExecuteResult", message);
        this.responder.callback(builder.build(), true);
    }
}
