// Stand-in for the mini-app runtime's shortcut icon (a bitmap or a context resource in data). Called members only.
package app.bridge;

public class ShortcutIcon {
    public int type;
    public Object data;

    public static android.graphics.Bitmap createLegacyIconBitmap(android.graphics.Bitmap bitmap) {
        return bitmap;
    }
}
