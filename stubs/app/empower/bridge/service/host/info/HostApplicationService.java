// Stand-in for the mini-game empower runtime: the host service that gives the host's Application. Called members only.
package app.empower.bridge.service.host.info;

public interface HostApplicationService {
    android.app.Application getApplication();
}
