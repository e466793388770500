package app.ad.core.base.listener;

import java.util.List;

import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;

/**
 * Result of a data load: one controller per ad, or an error code and message.
 */
public interface AdRequestCallback {
    void onRequestSuccess(AdCodeProvider adResult, List<AdController> adList);

    void onRequestError(AdCodeProvider adResult, int code, String message);
}
