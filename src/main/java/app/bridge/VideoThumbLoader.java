/*
 * Loads video thumbnails into ImageViews, decoding them in an AsyncTask and keeping them in a
 * process-wide LRU cache keyed by video path. loadThumb tags the view with the requested path,
 * then either shows a cached bitmap at once or starts a task. The task decodes and caches the
 * bitmap, then shows it only if the view's tag still names that path.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import app.host.R;

import com.tt.miniapphost.AppBrandLogger;

import java.lang.ref.WeakReference;

public class VideoThumbLoader {
    /**
     * Static and shared by all loaders; it stays null until the first constructor runs, so a
     * loader must exist before getCachedThumb or a task is used.
     */
    public static LruCache<String, Bitmap> cache;

    public VideoThumbLoader() {
        // The cache gets a quarter of the maximum heap in bytes, e.g. a 256 MB heap allows 64 MB
        // of thumbnails; later constructors keep the existing cache.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        if (cache == null) {
            cache = new BitmapLruCache(maxMemory / 4);
        }
    }

    public static Bitmap getCachedThumb(String path) {
        return (Bitmap) cache.get(path);
    }

    public void loadThumb(String path, ImageView imageView) {
        // The tag records the path this view last asked for, cached or not, so a slower task for an
        // earlier path cannot overwrite it.
        imageView.setTag(R.id.microapp_m_video_tag, path);
        if (getCachedThumb(path) == null) {
            new VideoThumbTask(imageView, path).execute(path);
            return;
        }
        imageView.setImageBitmap(getCachedThumb(path));
    }

    /** The thumbnail cache, weighed in bytes. */
    public static class BitmapLruCache extends LruCache<String, Bitmap> {
        public BitmapLruCache(int maxBytes) {
            super(maxBytes);
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    }

    public static class VideoThumbTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Held weakly so a pending task does not keep its view alive; a cleared reference skips
         * the UI updates.
         */
        public WeakReference<ImageView> imageViewRef;
        public String videoPath;

        public VideoThumbTask(ImageView videoIcon, String videoPath) {
            this.imageViewRef = new WeakReference(videoIcon);
            this.videoPath = videoPath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ImageView iv = (ImageView) this.imageViewRef.get();
            if (iv != null) {
                // Blanks the view while decoding so its previous image is not shown meanwhile.
                iv.setImageBitmap((Bitmap) null);
            }
        }

        @Override
        public Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                bitmap = ThumbnailUtils.createVideoThumbnail(params[0], 3);
                if (bitmap == null) {
                    return bitmap;
                }
                // Caches only when neither key has an entry yet, so a thumbnail that another task
                // cached meanwhile is kept.
                if (VideoThumbLoader.getCachedThumb(params[0]) == null) {
                    if (VideoThumbLoader.getCachedThumb(this.videoPath) == null) {
                        VideoThumbLoader.cache.put(this.videoPath, bitmap);
                    }
                }
                return bitmap;
            } catch (Exception e) {
                AppBrandLogger.stacktrace(6, "VideoThumbLoader", e.getStackTrace());
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            ImageView iv = (ImageView) this.imageViewRef.get();
            // A view retagged to another path keeps its newer image, though the decoded bitmap
            // stays in the cache.
            if (iv != null && this.videoPath.equals(iv.getTag(R.id.microapp_m_video_tag))) {
                iv.setImageBitmap(bitmap);
            }
        }
    }
}
