/*
 * Supplies whatever value an ActivityProxy's state holds at the moment get is called.
 */
package app.bridge;

public class ActivityProxySupplier implements Supplier {

    public final ActivityProxy activityProxy;

    public ActivityProxySupplier(ActivityProxy activityProxy) {
        this.activityProxy = activityProxy;
    }

    @Override
    public Object get() {
        return this.activityProxy.state.value;
    }
}
