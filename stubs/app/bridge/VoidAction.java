// Stand-in for the mini-app runtime's task body without a result. Called members only.
package app.bridge;

public interface VoidAction {
    void run();
}
