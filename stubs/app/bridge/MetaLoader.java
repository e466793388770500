// Stand-in for the mini-app runtime's app meta loader; the meta server is not rebuilt, so a load answers from the known games or fails. Called members only.
package app.bridge;

public class MetaLoader {
    public interface AsyncCallback {
        void onSuccess(Object result);

        void onFail(String message, Throwable error);
    }

    public static void loadAppInfo(String appId, AsyncCallback callback) {
        for (GameEntry entry : GameCenterLoader.Holder.INSTANCE.getGames()) {
            if (android.text.TextUtils.equals(entry.appInfo.appId, appId)) {
                callback.onSuccess(entry.appInfo);
                return;
            }
        }
        callback.onFail("empty meta", null);
    }
}
