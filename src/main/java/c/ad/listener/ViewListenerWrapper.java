/*
 * Adapts a state listener so that a delegate receives show, click, close, expose and
 * download-start and download-finish callbacks with one fixed view in place of the view passed in.
 * Render, error and load-failure callbacks are dropped, and nothing is forwarded while the
 * delegate is null.
 */
package c.ad.listener;

import android.view.View;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;

/**
 * Forwards state callbacks to a delegate, always reporting the wrapped view.
 */
public class ViewListenerWrapper implements IAdStateListener {

    /**
     * Unlike view, this field is not final, so the delegate can be replaced or cleared after
     * construction.
     */
    public IAdStateListener delegate;
    public final View view;

    public ViewListenerWrapper(IAdStateListener delegate, View adView) {
        this.delegate = delegate;
        this.view = adView;
    }

    @Override
    public void onAdShow(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdShow(adResult, view);
        }
    }

    @Override
    public void onAdClick(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdClick(adResult, view);
        }
    }

    @Override
    public void onAdClose(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdClose(adResult, view);
        }
    }

    @Override
    public void onAdExpose(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdExpose(adResult, view);
        }
    }

    @Override
    public void onAdRender(AdCodeProvider adResult, View v) {

    }

    @Override
    public void onAdDownloadStart(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdDownloadStart(adResult, view);
        }
    }

    @Override
    public void onAdDownloadFinish(AdCodeProvider adResult, View v) {
        if (delegate != null) {
            delegate.onAdDownloadFinish(adResult, view);
        }
    }

    @Override
    public void onAdError(AdCodeProvider adResult, int code, String message) {

    }

    @Override
    public void onAdLoadFailed(AdCodeProvider adResult, int code, String message) {

    }
}
