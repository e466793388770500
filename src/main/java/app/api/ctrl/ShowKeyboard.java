/*
 * A Runnable that shows the soft keyboard for a KeyboardController. After the controller's page
 * and input preparation, it focuses the activity's input EditText and asks InputMethodManager to
 * show the keyboard, passing a KeyboardResultReceiver.
 */
package app.api.ctrl;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import app.mini.api.widget.input.KeyboardInputHolder;

import com.tt.miniapphost.AppBrandLogger;

public class ShowKeyboard implements Runnable {

	public final KeyboardController owner;
	public final Activity activity;

	public ShowKeyboard(KeyboardController keyboardController, Activity activity) {
		owner = keyboardController;
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			KeyboardController.preparePage(owner, activity);
			KeyboardController.prepareInput(owner, activity);
			KeyboardController keyboardController = owner;
			Activity activity = this.activity;
			KeyboardInputHolder inputHolder = keyboardController.findInputHolder(activity);
			// With no holder or no EditText the task ends silently and sends no callback. Thrown
			// exceptions go to callbackException.
			if (inputHolder != null && inputHolder.editText != null) {
				inputHolder.editText.requestFocus();
				// "input_method" is Context.INPUT_METHOD_SERVICE, and flag 2 below is
				// InputMethodManager.SHOW_FORCED.
				InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
				if (inputMethodManager != null) {
					inputMethodManager.showSoftInput(inputHolder.editText, 2, new KeyboardResultReceiver(keyboardController, null));
					return;
				}
				return;
			}
		} catch (Exception e) {
			owner.callbackException(e);
			AppBrandLogger.stacktrace(6, "tma_ApiKeyboardCtrl", e.getStackTrace());
		}
	}
}
