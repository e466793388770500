// Stand-in for the mini-app runtime's launch parameters of a mini app (the base of its app info), handed to activity interceptors. Called members only.
package app.bridge;

public abstract class AppInfoBase {
}
