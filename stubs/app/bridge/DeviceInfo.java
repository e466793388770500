// Stand-in for the mini-app runtime's device info: device id, OS version and platform. Called members only.
package app.bridge;

public class DeviceInfo {
    public final String did;
    public final String osVersion;
    public final String devicePlatform;

    public DeviceInfo(String did, String osVersion, String devicePlatform) {
        this.did = did;
        this.osVersion = osVersion;
        this.devicePlatform = devicePlatform;
    }
}
