/*
 * Handles a tap on the keyboard's confirm button. It records the click, logs it and commits the
 * edit text's content through the controller. It then hides the keyboard unless keepKeyboard was
 * set.
 */
package app.api.ctrl;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.tracking.ClickTracker;

import com.tt.miniapphost.AppBrandLogger;

/**
 * 键盘确认按钮点击监听
 */

public class KeyboardConfirmClickListener implements View.OnClickListener {
    public final KeyboardController controller;
    public final EditText editText;
    public final boolean keepKeyboard;
    public final Activity activity;

    public KeyboardConfirmClickListener(KeyboardController controller,
                                        EditText editText, boolean keepKeyboard, Activity activity) {
        this.controller = controller;
        this.editText = editText;
        this.keepKeyboard = keepKeyboard;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        AppBrandLogger.i("tma_ApiKeyboardCtrl", "键盘确认按钮点击");
        KeyboardController.commitText(controller, editText);
        // The commit has already run at this point, so the text is committed whether or not the
        // keyboard then closes.
        if (!keepKeyboard) {
            controller.hideKeyboard(editText, activity);
        }
    }

}
