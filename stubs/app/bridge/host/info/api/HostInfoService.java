// Stand-in for the mini-app runtime's host info service: the host app's channel. Called members only.
package app.bridge.host.info.api;

public class HostInfoService {
    public static class HostInfo {
        public String channel = "";
    }

    public HostInfo hostInfo = new HostInfo();

    public HostInfo getHostInfo() {
        return hostInfo;
    }
}
