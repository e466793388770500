// Stand-in for the mini-app runtime's camera helpers (imported as several CacheFileUtils and ApiUtils names; this is the one class): the error answer and YUV_420_888 image to I420 bytes. Called members only.
package shared.utils;

public class CacheFileUtils {
    public static String buildErrorJson(String api, Throwable error, int code) {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.buildFail(api, String.valueOf(error), code).build().toString();
    }

    public static String buildErrorJson(String api, String message, int code) {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.buildFail(api, message, code).build().toString();
    }

    public static byte[] imageToBytes(android.media.Image image, int unused) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 3 / 2];
        int offset = 0;
        android.media.Image.Plane[] planes = image.getPlanes();
        for (int p = 0; p < 3; p++) {
            java.nio.ByteBuffer buffer = planes[p].getBuffer();
            int rowStride = planes[p].getRowStride();
            int pixelStride = planes[p].getPixelStride();
            int w = p == 0 ? width : width / 2;
            int h = p == 0 ? height : height / 2;
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    out[offset++] = buffer.get(row * rowStride + col * pixelStride);
                }
            }
        }
        return out;
    }

    /** Whether file is dir itself or lies below it. */
    public static boolean isChildFile(java.io.File file, java.io.File dir) {
        try {
            String path = file.getCanonicalPath();
            String root = dir.getCanonicalPath();
            return path.equals(root) || path.startsWith(root + java.io.File.separator);
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
