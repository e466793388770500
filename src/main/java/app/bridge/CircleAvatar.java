/*
 * Renders a square bitmap whose side is two thirds of the source's shorter edge. It draws a
 * shadowed circle, then the centred source image clipped to that circle through a shader. The
 * style and tag fields are not read by this drawing.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 带阴影的圆形头像
 */
public class CircleAvatar {
    public final int style;
    public Object tag;

    public CircleAvatar(int style) {
        this.style = style;
    }

    static public Bitmap createCircleAvatar(Bitmap bitmap) {
        // Example: a 300x200 source gives size (int)(200 * 0.6666667) = 133, so the output is
        // 133x133 and the circle radius is about 61.
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
        Bitmap bitmap2 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        float a = size;
        float r = a * 0.5f;
        float radius = r * 0.9166667f;
        float xy = a * 0.010416667f;
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(xy, 0, a * 0.020833334f, 0x3D000000);
        // Both passes use a transparent paint, so only the shadow layers show: first a shadow
        // shifted downward, then an unshifted one around the circle.
        canvas.drawCircle(r, r, radius, paint);

        paint.setShadowLayer(xy, 0, 0, 0x1E000000);
        canvas.drawCircle(r, r, radius, paint);
        paint.clearShadowLayer();

        paint.setColor(Color.BLACK);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the source's centre lands on the output's centre; the integer
        // division truncates, e.g. (300 - 133) / 2 = 83.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2, -(bitmap.getHeight() - size) / 2);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);

        canvas.drawCircle(r, r, radius, paint);
        // Detaches the canvas from the returned bitmap.
        canvas.setBitmap(null);
        return bitmap2;
    }
}
