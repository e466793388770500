/*
 * Wraps an AdDialogListener so it can be handed to the ad panel service as its PanelCallback,
 * holding it in a final field.
 */
package ad.reward;

import app.empower.bridge.service.ui.adpanel.AdPanelService;
import app.empower.bridge.session.ui.ad.AdDialogListener;

public class AdDialogCallback implements AdPanelService.PanelCallback {
    public final AdDialogListener callback;

    public AdDialogCallback(AdDialogListener callback) {
        this.callback = callback;
    }
}
