// Stand-in for the mini-app runtime's background work task type: a Runnable its task queue runs.
package app.bridge;

public interface WorkTask extends Runnable {
}
