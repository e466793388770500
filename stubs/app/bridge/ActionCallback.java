// Stand-in for the mini-app runtime's callback of a launched host action: told whether it succeeded.
package app.bridge;

public interface ActionCallback {
    void onResult(boolean success);
}
