// Stand-in for the mini-game empower runtime: the host's settings (none are read by the runtime stand-in). Called members only.
package app.empower.bridge.service.host.info;

public class HostSettings {
}
