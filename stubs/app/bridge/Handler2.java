// Stand-in for the mini-app runtime's task executor type. Called members only.
package app.bridge;

public interface Handler2 {
    void execute(Runnable runnable);
}
