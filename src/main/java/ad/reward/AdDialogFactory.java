/*
 * Builds the ad panel dialog by asking the panel service for it, passing the current mini app's
 * info as JSON and wrapping the caller's listener in an AdDialogCallback.
 */
package ad.reward;

import android.app.Activity;
import android.app.Dialog;

import app.empower.bridge.manager.service.locator.ServiceLocator;
import app.empower.bridge.service.ui.adpanel.AdPanelService;
import app.bridge2.BaseSession;
import app.empower.bridge.session.ui.ad.AdDialogListener;
import app.empower.bridge.session.ui.ad.AdDialogProvider;
import app.host.MiniAppContext;
import app.depend.AppHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class AdDialogFactory extends AdDialogProvider {
    @Override
    public Dialog createDialog(BaseSession baseSession, Activity activity, Set<Integer> preloadAdTypes, LinkedHashMap<Integer, String> adTypeAndUnitIdMap, AdDialogListener callback, HashMap<String, String> map) {
        AdPanelService adpanelservice = ((ServiceLocator) null).serviceManager.getService(AdPanelService.class);
        // AppHolder.get() is cast to MiniAppContext, so it must hold one whenever a dialog is
        // created.
        String appInfo = ((MiniAppContext) AppHolder.get()).appInfo.toJSON();

        // The preload types, type-to-unit map and extra map go to the service unchanged.
        return adpanelservice.createAdPanelDialog(activity, appInfo, preloadAdTypes, adTypeAndUnitIdMap, new AdDialogCallback(callback), map);
    }
}
