package app.ad.core.base.listener;

import android.view.View;

import java.util.List;

import app.ad.model.AdCodeProvider;

/**
 * Result of a view load: the ad views ready to show, or an error code and message.
 */
public interface AdLoadCallback {
    void onLoadSuccess(AdCodeProvider adResult, List<View> adViews);

    void onLoadError(AdCodeProvider adResult, int code, String message);
}
