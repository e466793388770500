// Stand-in for the mini-app runtime's more-games box preloader: the one instance and its load state. Called members only.
package app.bridge;

public class BoxPreloader {
    public static class Holder {
        public static final BoxPreloader instance = new BoxPreloader();
    }

    public final LoadState loadState = new LoadState();
}
