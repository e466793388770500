// Stand-in for the mini-app runtime's re-enter action type. Called members only (none).
package app.action;

public interface ReenterAction {
}
