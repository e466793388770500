// Stand-in for the mini-app runtime's re-enter guide dialog. Called members only.
package app.host.reenter.guide;

public class ReenterGuideDialog extends android.support.v4.app.DialogFragment {
    public Object callback;
}
