package ad.registry;

import android.view.View;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;

/**
 * Holds the caller's ad state listener for a scene request and passes the events of the ad views
 * on to it. The first click of a shown ad counts against the rule that produced it.
 */
public class AdStateListenerHolder extends AdRuleHolder implements IAdStateListener {
    public IAdStateListener listener;

    public AdStateListenerHolder(IAdStateListener listener) {
        this.listener = listener;
    }

    /** True once a click of the shown ad has been counted. */
    public boolean clicked;

    /** A newly rendered ad may count its click again. */
    public void resetState() {
        clicked = false;
    }

    private void countClick() {
        if (clicked) {
            return;
        }
        clicked = true;
        if (currentRule != null) {
            currentRule.clickCount++;
            currentRule.clickInLoop++;
            currentRule.saveCounts(currentRule.context);
        } else if (sceneConfig != null && sceneConfig.mConfigList != null && sceneConfig.mConfigList.size() > 0) {
            ad.config.SceneAdItem rule = sceneConfig.mConfigList.get(sceneConfig.mIndexCuror % sceneConfig.mConfigList.size());
            rule.clickCount++;
            rule.clickInLoop++;
            rule.saveCounts(rule.context);
        }
    }

    @Override
    public void onAdShow(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdShow(adResult, view);
    }

    @Override
    public void onAdClick(AdCodeProvider adResult, View view) {
        countClick();
        if (listener != null) listener.onAdClick(adResult, view);
    }

    @Override
    public void onAdClose(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdClose(adResult, view);
    }

    @Override
    public void onAdExpose(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdExpose(adResult, view);
    }

    @Override
    public void onAdRender(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdRender(adResult, view);
    }

    @Override
    public void onAdDownloadStart(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdDownloadStart(adResult, view);
    }

    @Override
    public void onAdDownloadFinish(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onAdDownloadFinish(adResult, view);
    }

    @Override
    public void onAdError(AdCodeProvider adResult, int code, String message) {
        if (listener != null) listener.onAdError(adResult, code, message);
    }

    @Override
    public void onAdLoadFailed(AdCodeProvider adResult, int code, String message) {
        if (listener != null) listener.onAdLoadFailed(adResult, code, message);
    }

    @Override
    public void onAdCreativeClick(AdCodeProvider adResult, View view) {
        countClick();
        if (listener != null) listener.onAdCreativeClick(adResult, view);
    }

    @Override
    public void onDislikeClick(AdCodeProvider adResult, int position, String reason) {
        if (listener != null) listener.onDislikeClick(adResult, position, reason);
    }

    @Override
    public void onIconClick(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onIconClick(adResult, view);
    }

    @Override
    public void onDetailShow(AdCodeProvider adResult, View view) {
        if (listener != null) listener.onDetailShow(adResult, view);
    }

    @Override
    public void onDetailClick(AdCodeProvider adResult, View view) {
        countClick();
        if (listener != null) listener.onDetailClick(adResult, view);
    }
}
