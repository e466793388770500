// Stand-in for the mini-app runtime's dialog window for the more-games list. Called members only.
package app.bridge;

public class GameDialog extends android.app.Dialog {
    public GameDialog(android.content.Context context, int theme) {
        super(context, theme);
    }
}
