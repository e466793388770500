// Stand-in for the mini-app runtime's share panel; the host draws the panel, this keeps its cancel listener. Called members only.
package app.bridge;

public class ShareDialog {
    public android.content.DialogInterface.OnCancelListener onCancelListener;
}
