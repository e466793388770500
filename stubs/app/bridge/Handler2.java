// Stand-in for the mini-app runtime's task executor type (G2-32: Handler2 execute(Runnable)). Called members only.
package app.bridge;

public interface Handler2 {
    void execute(Runnable runnable);
}
