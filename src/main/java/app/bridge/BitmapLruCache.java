/*
 * String-keyed bitmap LRU cache whose sizes count bitmap bytes, so maxSize is a byte budget.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
