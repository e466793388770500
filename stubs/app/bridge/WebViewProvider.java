// Stand-in for the mini-app runtime's web-view provider type. Called members only.
package app.bridge;

public interface WebViewProvider {
}
