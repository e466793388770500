package app.ad.core.base.cache;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad views on screen, which a scene with duplicate filtering checks new ads against.
 */
public class AdViewCache {
    public static List<View> cachedViews = new ArrayList<>();
    private static AdViewCache instance;

    public static synchronized AdViewCache getInstance() {
        if (instance == null) {
            instance = new AdViewCache();
        }
        return instance;
    }
}
