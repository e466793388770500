// Stand-in for the mini-app runtime's one-action listener. Called members only.
package app.bridge;

public interface ActionListener {
    void onAction();
}
