// Stand-in for the mini-app runtime's game button: the view a game's button shows. Called members only.
package app.mini.runtime.view.game.button;

public class GameButton {
    public final android.view.View view;

    public GameButton(android.view.View view) {
        this.view = view;
    }
}
