/*
 * Completion callback for a data request behind the more-games dialog. Either outcome closes the
 * given dialog if it is showing. On success the helper is then asked to show the list dialog for
 * the stored activity and flag.
 */
package app.bridge;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;

public class MoreGamesDialogCallback extends ApiCallback {
	public final GameListDialogHelper controller;
	public final FragmentActivity activity;
	public final boolean showOnSuccess;
	public final Dialog dialog;

	@Override public void onError(int errCode, String errMsg) {
		AppBrandLogger.d("_MG_D.Helper", "showMoreGamesDialog: re requestAllData failed.");
		if ((dialog != null) && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override public void onSuccess(Object result) {
		// result must be a Map, otherwise this cast throws before the dialog is closed.
		Map data = (Map)result;
		AppBrandLogger.d("_MG_D.Helper", "showMoreGamesDialog: re requestAllData succeed.");
		if ((dialog != null) && dialog.isShowing()) {
			dialog.dismiss();
		}
		controller.showListDialog(activity, showOnSuccess);
	}

	public MoreGamesDialogCallback(GameListDialogHelper controller, FragmentActivity activity, boolean showOnSuccess, Dialog dialog) {
		this.controller = controller;
		this.activity = activity;
		this.showOnSuccess = showOnSuccess;
		this.dialog = dialog;
	}
}
