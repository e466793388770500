/*
 * Handles vibrateShort by vibrating the device for 30 milliseconds through the application's
 * Vibrator service.
 */
package app.api.ctrl;

import android.annotation.SuppressLint;
import android.os.Vibrator;

import app.bridge.ErrorCallback;
import app.api.BaseApiHandler;

import com.tt.miniapphost.AppbrandContext;

public class VibrateShort extends BaseApiHandler {

	@Override
	public String getApiName() {
		return "vibrateShort";
	}

	public VibrateShort(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	@Override
	@SuppressLint({"MissingPermission"})
	public void act() {
		Vibrator vibrator = (Vibrator) AppbrandContext.getInst().getApplicationContext().getSystemService("vibrator");
		// A missing service or hardware without a vibrator fails with "vibrator disable" instead
		// of vibrating.
		if (vibrator == null || !vibrator.hasVibrator()) {
			callbackFail("vibrator disable", null, 0);
		} else {
			// Success is reported as soon as vibration starts.
			vibrator.vibrate(30);
			callbackOk(null, null);
		}
	}
}
