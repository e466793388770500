// Stand-in for the mini-app runtime's share-info request callback. Called members only.
package app.bridge;

public interface ShareCallback {
    void onSuccess(com.tt.option.share.ShareInfoModel shareInfo);

    void onFail(String message);

    void onException(Exception e);
}
