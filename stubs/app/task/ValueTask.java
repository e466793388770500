// Stand-in for the mini-app runtime's task that computes one value. Called members only.
package app.task;

public abstract class ValueTask<T> {
    public abstract T compute();
}
