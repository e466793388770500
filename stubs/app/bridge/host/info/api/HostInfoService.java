// Stand-in for the mini-app runtime's host info service. Called members only.
package app.bridge.host.info.api;

public class HostInfoService {
    public Object hostInfo;

    public Object getHostInfo() {
        return hostInfo;
    }
}
