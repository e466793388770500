// Stand-in for the mini-app runtime's MIME type lookup: by the file name's extension, as the platform knows it. Called members only.
package app.host.util;

import android.webkit.MimeTypeMap;

public class MimeTypeUtils {
    public static String getMimeType(String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if ("js".equals(extension)) {
            return "application/javascript";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }
}
