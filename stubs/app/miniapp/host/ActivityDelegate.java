// Stand-in for the mini-app runtime's activity delegate type (the page activity's helper; the
// page proxy is one). Called members only.
package app.miniapp.host;

public interface ActivityDelegate {
}
