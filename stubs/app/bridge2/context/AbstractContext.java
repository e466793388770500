package app.bridge2.context;

/**
 * Stand-in for the mini-app runtime's service base type: a runtime service bound to its context.
 */
public abstract class AbstractContext<T> {
    public final T context;

    public AbstractContext(T context) {
        this.context = context;
    }

    /** The service's start-up hook; the base has nothing to start. */
    public void init() {
    }
}
