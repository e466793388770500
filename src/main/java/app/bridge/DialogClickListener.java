/*
 * Click handler that records the click, dismisses the controller's dialog and then calls its
 * fillContent, in that order.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;

public class DialogClickListener implements View.OnClickListener {
	public final PermissionDialog dialogController;

	@Override
	public void onClick(View view) {
		ClickTracker.trackClick(view);
		dialogController.dialog.dismiss();
		dialogController.fillContent();
	}

	public DialogClickListener(PermissionDialog controller) {
		this.dialogController = controller;
	}
}
