// Stand-in for the mini-app runtime's shortcut result receiver. Called members only.
package app.bridge;

public class ShortcutResultReceiver extends android.content.BroadcastReceiver {
    public final android.content.IntentSender sender;

    public ShortcutResultReceiver(android.content.IntentSender sender) {
        this.sender = sender;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        try {
            sender.sendIntent(context, 0, null, null, null);
        } catch (android.content.IntentSender.SendIntentException e) {
            android.util.Log.w("ShortcutResult", e);
        }
    }
}
