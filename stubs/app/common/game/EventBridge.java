// Stand-in for the mini-app runtime's event log bridge type. Called members only.
package app.common.game;

public interface EventBridge {
}
