/*
 * Receives the input method's answer to a show-keyboard request and reports it to the controller.
 * A shown or already-shown code becomes a success with no data; any other code becomes the "show
 * keyboard fail" error.
 */
package app.api.ctrl;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

/**
 * 从IM收到的键盘展示的回调
 */

public class KeyboardResultReceiver extends ResultReceiver {
    public final KeyboardController controller;

    public KeyboardResultReceiver(KeyboardController controller, Handler handler) {
        super(handler);
        this.controller = controller;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // RESULT_UNCHANGED_SHOWN also counts as success, because in that case the keyboard was
        // already visible when the request arrived.
        boolean success = InputMethodManager.RESULT_SHOWN == resultCode || InputMethodManager.RESULT_UNCHANGED_SHOWN == resultCode;
        if (success) {
            controller.sendResult((String) null, (JSONObject) null);
        } else {
            controller.sendError("show keyboard fail", null, 0);
        }
    }
}
