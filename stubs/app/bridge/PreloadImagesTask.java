// Stand-in for the mini-app runtime's image preloader: decodes the given local images once so a later show is quick. Called members only.
package app.bridge;

public class PreloadImagesTask implements Runnable {
    public final java.util.List<String> paths;

    public PreloadImagesTask(java.util.List<String> paths) {
        this.paths = paths;
    }

    @Override
    public void run() {
        for (String path : paths) {
            android.graphics.BitmapFactory.decodeFile(path);
        }
    }
}
