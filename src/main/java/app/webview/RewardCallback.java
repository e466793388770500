/*
 * Reward-video listener that tells the page the ad has closed by applying its JsCallback with 1.
 * The bridge argument is accepted but not stored.
 */
package app.webview;

import app.ads.listener.AdInfo;
import app.shard.dialog.ShardDialogBase;

import com.qihoo360.crazyidiom.webview.safewebview.JsCallback;

public class RewardCallback extends ShardDialogBase {
    public final JsCallback callback;

    public RewardCallback(WebJsBridge bridge, JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClose(AdInfo adInfo) {
        super.onAdClose(adInfo);
        try {
            callback.apply(1);
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }
}
