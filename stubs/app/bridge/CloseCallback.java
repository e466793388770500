// Stand-in for the mini-app runtime's exit-confirm answer: a confirmed exit closes the mini-app view.
// Called members only.
package app.bridge;

public class CloseCallback {
    public final MiniAppView owner;

    public CloseCallback(MiniAppView owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        owner.exit();
    }
}
