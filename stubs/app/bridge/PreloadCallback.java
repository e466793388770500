// Stand-in for the mini-app runtime's preload type PreloadCallback, named by PreloadProvider. Called members only (none).
package app.bridge;

public interface PreloadCallback {
}
