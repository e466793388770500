package app.ad.model;

import app.ad.view.PageLoadClient;

/**
 * Helpers for native ad controllers.
 */
public class NativeAdHelper {

    /**
     * The page listener of an ad rendered in a web page: its first load and its link clicks go to
     * the controller's state listener as show and click. The native ads of the networks here come as
     * pictures and videos, none as a web page, so there is none to give.
     */
    public static PageLoadClient.PageLoadListener createPageListener(final AdController controller) {
        return null;
    }
}
