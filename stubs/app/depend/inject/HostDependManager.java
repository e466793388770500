// Stand-in for the mini-app runtime's host-depend manager: the host's image loader and texts. Called members only.
package app.depend.inject;

public class HostDependManager {
    public static class Holder {
        public static final HostDependManager INSTANCE = new HostDependManager();
    }

    public interface ImageLoader {
        void loadImage(android.content.Context context, app.image.ImageRequest request);
    }

    public interface LoadFailHandler {
        boolean handle(android.content.Context context, String schema);
    }

    public static class Depends {
        public Object customTextProvider;
        public LoadFailHandler loadFailHandler = (context, schema) -> false;
    }

    /** Starts the host activity of the request; this host has none, so nothing starts. */
    public boolean tryStart(android.app.Activity activity, Object request) {
        return false;
    }

    public ImageLoader imageLoader = (context, request) -> { };
    public Depends depends = new Depends();
}
