// Stand-in for the mini-app runtime's game-button layer of a game page: the buttons a game made, by id, shown, hidden or removed. Called members only.
package app.host.game.button;

public class GameButtonManager {
    /** The layer of the game page on screen; null while no game page is shown. */
    public static GameButtonManager instance;

    public final android.util.SparseArray<android.view.View> buttons = new android.util.SparseArray<>();
    private int nextId = 1;

    public int addButton(android.view.View button) {
        int id = nextId++;
        buttons.put(id, button);
        return id;
    }

    public boolean setButtonVisible(int id, boolean visible) {
        android.view.View button = buttons.get(id);
        if (button == null) {
            return false;
        }
        button.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        return true;
    }

    public boolean destroyButton(int id) {
        android.view.View button = buttons.get(id);
        if (button == null) {
            return false;
        }
        buttons.remove(id);
        if (button.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) button.getParent()).removeView(button);
        }
        return true;
    }
}
