// Stand-in for the mini-app runtime's requestSubscribeMessage handler: the callback a filter answers a
// failure to (code, message, data). Called members only.
package app.bridge;

public class SubscribeMsgHandler {
    public interface FilterCallback extends SubscribeMsgManager.MessageCallback {
        void onFailed(int code, String message, org.json.JSONObject data);
    }
}
