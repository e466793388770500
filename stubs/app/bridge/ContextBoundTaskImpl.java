// Stand-in for the mini-app runtime's device-info service; it keeps the device info once known. Called members only.
package app.bridge;

public class ContextBoundTaskImpl extends ContextBoundTask {
    public DeviceInfo deviceInfo;

    public ContextBoundTaskImpl(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
