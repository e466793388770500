// Stand-in for the mini-app runtime's keyboard API handler ("showKeyboard"): it puts an input bar over the
// game's page (ShowKeyboard), sends the typed text to the game's JS on confirm (onKeyboardConfirm) and hides
// the bar again. Called members only.
package app.api.ctrl;

import android.app.Activity;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;
import app.host.MiniAppContext;
import app.mini.api.widget.input.KeyboardInputHolder;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;

public class KeyboardController extends BaseApiHandler {
    private static KeyboardInputHolder inputHolder;

    private String defaultValue = "";
    private int maxLength = -1;
    private boolean confirmHold;

    public KeyboardController(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "showKeyboard";
    }

    @Override
    public void act() {
        JSONObject params;
        try {
            params = new JSONObject(android.text.TextUtils.isEmpty(args) ? "{}" : args);
        } catch (org.json.JSONException e) {
            callbackException(e);
            return;
        }
        defaultValue = params.optString("defaultValue", "");
        maxLength = params.optInt("maxLength", -1);
        confirmHold = params.optBoolean("confirmHold", false);
        Activity activity = AppbrandContext.getInst().getCurrentActivity();
        if (activity == null) {
            callbackFail("activity is null", null, 0);
            return;
        }
        activity.runOnUiThread(new ShowKeyboard(this, activity));
    }

    /** Puts the input bar at the bottom of the page, once. */
    public static void preparePage(KeyboardController controller, Activity activity) {
        if (inputHolder == null || inputHolder.editText.getContext() != activity) {
            inputHolder = new KeyboardInputHolder(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(inputHolder.layout, params);
        }
    }

    /** Fills the input with this call's default value and limit and binds its confirm button. */
    public static void prepareInput(KeyboardController controller, Activity activity) {
        EditText editText = inputHolder.editText;
        editText.setFilters(controller.maxLength > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(controller.maxLength)} : new InputFilter[0]);
        editText.setText(controller.defaultValue);
        editText.setSelection(editText.getText().length());
        inputHolder.confirmButton.setOnClickListener(
                new KeyboardConfirmClickListener(controller, editText, controller.confirmHold, activity));
        inputHolder.layout.setVisibility(android.view.View.VISIBLE);
    }

    public KeyboardInputHolder findInputHolder(Activity activity) {
        return inputHolder != null && inputHolder.editText.getContext() == activity ? inputHolder : null;
    }

    /** Sends the typed text to the game. */
    public static void commitText(KeyboardController controller, EditText editText) {
        JSONObject data = new JSONObject();
        try {
            data.put("value", editText.getText().toString());
        } catch (org.json.JSONException e) {
            // a string value always fits
        }
        MiniAppContext.getInstance().getJsCore().sendMsgToJsCore("onKeyboardConfirm", data.toString());
    }

    public void hideKeyboard(EditText editText, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (inputHolder != null) {
            inputHolder.layout.setVisibility(android.view.View.GONE);
        }
    }
}
