// Stand-in for the mini-app runtime's base of a service proxy: the host registers its implementation as
// the delegate, and the proxy forwards to it only once one is there; createAdapter gives the proxy's own
// state object. Called members only.
package app.feature;

public abstract class ServiceProxy {
    public Object delegate;
    public final Object adapter = createAdapter();

    public abstract Object createAdapter();

    public boolean isReady() {
        return delegate != null;
    }
}
