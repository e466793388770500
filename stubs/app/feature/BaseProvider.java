// Stand-in for the mini-app runtime's provider base (EmptyAppProvider): provide() yields the provided object.
package app.feature;

public abstract class BaseProvider {
    public abstract Object provide();
}
