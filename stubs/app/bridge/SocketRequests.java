// Stand-in for the mini-app runtime's pending socket request: a task run once its turn comes.
package app.bridge;

public interface SocketRequests extends Runnable {
}
