/*
 * Handles reportJsRuntimeError by parsing the args string as a JSON object and passing it to
 * JsErrorReporter.report.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.mini.api.monitor.js.error.JsErrorReporter;
import app.api.BaseApiHandler;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONObject;

public class ReportJsRuntimeError extends BaseApiHandler {

	@Override
	public String getApiName() {
		return "reportJsRuntimeError";
	}

	public ReportJsRuntimeError(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	@Override
	public void act() {
		try {
			JSONObject params = new JSONObject(args);
			JsErrorReporter.report(params);
			callbackOk(null, null);
		} catch (Exception e) {
			AppBrandLogger.e("ApiReportJsRuntimeErrorCtrl", e);
			callbackException(e);
		}
	}
}
