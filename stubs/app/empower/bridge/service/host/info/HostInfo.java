// Stand-in for the mini-game empower runtime: the host's description. Called members only.
package app.empower.bridge.service.host.info;

public interface HostInfo {
}
