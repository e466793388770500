// Stand-in for the host's activity lifecycle listener type (ActivityBinding). No member is called.
package app.host.ui.lifecycle;

public interface ActivityListener {
}
