// Stand-in for the mini-game empower runtime: the ad panel service, which builds the dialog a game opens to pick an ad.
// The runtime's panel itself is not rebuilt: the stand-in panel is a plain dialog. Called members only.
package app.empower.bridge.service.ui.adpanel;

import android.app.Activity;
import android.app.Dialog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class AdPanelService {
    public interface PanelCallback {
    }

    /** The app info JSON of the last panel made (what the panel would show and report). */
    public String lastAppInfo;

    public Dialog createAdPanelDialog(Activity activity, String appInfo, Set<Integer> preloadAdTypes,
                                      LinkedHashMap<Integer, String> adTypeAndUnitIdMap, PanelCallback callback,
                                      HashMap<String, String> extra) {
        lastAppInfo = appInfo;
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(String.valueOf(adTypeAndUnitIdMap));
        return dialog;
    }
}
