// Stand-in for the mini-app runtime's control-bar listener of a video player: the player it acts on. Called
// members only.
package app.bridge;

public class ControlBarListener implements ControlBarView.Listener {
    public final PlayerComponent player;

    public ControlBarListener(PlayerComponent player) {
        this.player = player;
    }
}
