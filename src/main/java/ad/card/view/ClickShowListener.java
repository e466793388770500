/*
 * Passes PageLoadClient's show and click events on to the wrapped listener and does nothing when
 * that listener is null. WebAdView builds one around the controller's ad style.
 */
package ad.card.view;

import app.ad.view.PageLoadClient;

public class ClickShowListener implements PageLoadClient.PageLoadListener {

    public final WebAdView adView;
    public final PageLoadClient.PageLoadListener listener;

    public ClickShowListener(WebAdView adView, PageLoadClient.PageLoadListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onShow() {
        if (listener != null)
            listener.onShow();
    }

    @Override
    public void onClick() {
        if (listener != null)
            listener.onClick();
    }

}
