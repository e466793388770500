// Stand-in for the mini-game empower runtime: the listener of an ad panel dialog. Called members only.
package app.empower.bridge.session.ui.ad;

public interface AdDialogListener {
}
