// Stand-in for the mini-app runtime's lazy proxy base: the target it forwards to is made by createTarget once
// it is asked for. Called members only.
package app.host.proxy;

public abstract class LazyDelegate {
    public Object target;

    public abstract Object createTarget();

    /** Makes the target on first call; true once there is one. */
    public synchronized boolean hasTarget() {
        if (target == null) {
            target = createTarget();
        }
        return target != null;
    }
}
