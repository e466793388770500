// Stand-in for the mini-app runtime's pad (tablet) layout listener, which a PadLayoutView keeps. Called members only (none).
package app.host.widget.layout;

public interface PadLayoutListener {
}
