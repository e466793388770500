// Stand-in for the host framework's provider base (DefaultProvider): getValue() yields the provided value.
package app.host.framework;

public abstract class AbstractProvider {
    public abstract Object getValue();
}
