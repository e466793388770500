// Stand-in for the mini-app runtime's snapshot helper: draws an activity's window into a bitmap and saves it
// as a PNG in the cache. Called members only.
package app.schema;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapshotHelper {
    /** The activity's window drawn into a bitmap, or null when there is no window or it has no size. */
    public static Bitmap capture(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap made ready to save; the stand-in keeps it as captured. */
    public static Bitmap prepare(Bitmap bitmap) {
        return bitmap;
    }

    /** The bitmap saved as snapshot.png in the activity's cache, or null when there is none or writing fails. */
    public static File save(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return null;
        }
        File file = new File(activity.getCacheDir(), "snapshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
