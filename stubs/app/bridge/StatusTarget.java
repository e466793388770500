// Stand-in for the mini-app runtime's status target type. Called members only (none).
package app.bridge;

public interface StatusTarget {
}
