package app.api.ctrl;

import app.bridge.ShareCallback;

import com.tt.option.share.ShareInfoModel;

/**
 * The share-info request's answer: with the share info the share opens, otherwise the call fails
 * and the fail toast shows.
 */
public class ShareFailCallback implements ShareCallback {
    public final ShareHandler handler;

    public ShareFailCallback(ShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ShareInfoModel shareInfo) {
        handler.share(shareInfo);
    }

    @Override
    public void onFail(String message) {
        handler.callbackFail(message, null, 0);
        ShareHandler.showShareFailToast(handler);
    }

    @Override
    public void onException(Exception e) {
        onFail(String.valueOf(e));
    }
}
