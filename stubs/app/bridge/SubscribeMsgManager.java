// Stand-in for the mini-app runtime's subscription-message manager: the callback type its filters answer.
// Called members only.
package app.bridge;

public class SubscribeMsgManager {
    public interface MessageCallback {
    }
}
