// Stand-in for the mini-game empower runtime: the host part that makes the ad panel dialog a game asks for. Called members only.
package app.empower.bridge.session.ui.ad;

import android.app.Activity;
import android.app.Dialog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class AdDialogProvider {
    public abstract Dialog createDialog(app.bridge2.BaseSession baseSession, Activity activity, Set<Integer> preloadAdTypes,
                                        LinkedHashMap<Integer, String> adTypeAndUnitIdMap, AdDialogListener callback,
                                        HashMap<String, String> map);
}
