// Stand-in for the mini-app runtime's deferred action: a step run by whoever holds it. Called members only.
package app.bridge;

public interface Action {
    void perform();
}
