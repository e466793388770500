// Stand-in for the mini-app runtime's share dialog callback (also imported as c.m.f.j.a).
package app.mini.host.share;

public interface ShareDialogCallback {
}
