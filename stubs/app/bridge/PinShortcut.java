// Stand-in for the mini-app runtime's shortcut to pin. Called members only.
package app.bridge;

public class PinShortcut {
    public String id;
    public CharSequence label;
    public android.content.Intent[] intents;
    public ShortcutIcon icon;
    public android.content.Context context;

    public android.content.pm.ShortcutInfo toShortcutInfo() {
        return new android.content.pm.ShortcutInfo.Builder(context, id).setShortLabel(label).setIntents(intents).build();
    }
}
