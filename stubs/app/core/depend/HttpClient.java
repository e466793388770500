// Stand-in for the mini-app runtime's host image loader (reached through the static impl): draws a
// local file uri into an image view, sampled to the view's or half the screen's size. Called members only.
package app.core.depend;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class HttpClient {
    public static final HttpClient impl = new HttpClient();

    public void loadImage(Context context, ImageView target, Uri uri) {
        if (uri.getPath() == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            target.setImageBitmap(app.host.media.BitmapLoader.load(new File(uri.getPath()),
                    Math.max(target.getWidth(), metrics.widthPixels / 2), Math.max(target.getHeight(), metrics.heightPixels / 2)));
        } catch (IOException e) {
            com.tt.miniapphost.AppBrandLogger.e("HttpClient", "loadImage", e);
        }
    }
}
