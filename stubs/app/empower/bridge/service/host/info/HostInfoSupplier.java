// Stand-in for the mini-game empower runtime: the host service that makes the host's settings and description. Called members only.
package app.empower.bridge.service.host.info;

public interface HostInfoSupplier {
    HostSettings createHostSettings();

    HostInfo createHostInfo();
}
