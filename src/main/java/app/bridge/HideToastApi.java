/*
 * Async "hideToast" handler that hides the shared toast, reports a null result to the callback
 * when one is given, and returns null directly.
 */
package app.bridge;

import com.tt.miniapphost.AppbrandContext;

import app.mini.host.AsyncApiHandler;
import app.mini.host.service.toast.ToastHolder;

public class HideToastApi extends AsyncApiHandler {
	@Override public String execute(String paramsJson, AsyncApiHandler.ResultCallback callback) {
		ToastHolder.INSTANCE.hideToast();
		if (callback != null) {
			callback.onResult(null);
		}
		return null;
	}

	@Override public String getApiName() {
		return "hideToast";
	}

	public HideToastApi(AppbrandContext appBrandContext) {
		super(appBrandContext);
	}
}
