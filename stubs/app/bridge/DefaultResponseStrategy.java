// Stand-in for the mini-app runtime's default response strategy; AppConstants builds one with a null argument.
package app.bridge;

public class DefaultResponseStrategy implements ResponseStrategy {
    public final Object arg;

    public DefaultResponseStrategy(Object arg) {
        this.arg = arg;
    }
}
