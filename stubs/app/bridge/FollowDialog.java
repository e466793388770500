// Stand-in for the mini-app runtime's follow dialog: FollowStateCallback sets its follow state and asks it to refresh.
package app.bridge;

public class FollowDialog {
    public boolean following;
    public int refreshCount;

    public void updateFollowState() {
        refreshCount++;
    }
}
