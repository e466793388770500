// Stand-in for the mini-app runtime's host-depend manager: the host's image loader and texts. Called members only.
package app.depend.inject;

public class HostDependManager {
    public static class Holder {
        public static final HostDependManager INSTANCE = new HostDependManager();
        public static final HostDependManager instance = INSTANCE;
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

    /** Shows the page's toast as a plain system toast for its duration (long from 2 s up). */
    public void showToast(android.content.Context context, String args, String title, long duration, String icon) {
        android.widget.Toast.makeText(context, title, duration >= 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The host's own screens a mini app may open. */
    public static class HostDepend {
        /** Opens the host's image preview; this host has none, so nothing opens. */
        public boolean startImagePreviewActivity(android.app.Activity activity, String args, java.util.List<String> urls, int index) {
            return false;
        }
    }

    public HostDepend hostDepend = new HostDepend();
}
