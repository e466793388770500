/*
 * Gives a WebView a default video poster decoded from the app's drawable, and forwards each
 * non-empty page title to an optional TitleListener.
 */
package app.ad.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ad.card.view.Drawables;
import app.util.AppContext;

public class TitleChromeClient extends WebChromeClient {
    public TitleListener titleListener;

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(AppContext.context.getResources(),
                Drawables.ic_play_circle_outline_black_48dp);
        } catch (Exception ignored) {
            // Used when decoding throws, for example when AppContext.context has not been set yet.
            bitmap = super.getDefaultVideoPoster();
        }
        return bitmap;
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null or empty titles are not forwarded.
        if (titleListener != null && !TextUtils.isEmpty(title)) {
            titleListener.onTitleReceived(title);
        }
    }
}
