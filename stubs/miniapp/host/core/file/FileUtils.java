// Stand-in for the mini-app runtime's file read/write helpers (imported under two packages; this is the one class). Called members only.
package miniapp.host.core.file;

public class FileUtils {
    public static boolean writeBytes(String path, byte[] data) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static boolean writeString(String path, String data, String charsetName) {
        try {
            return writeBytes(path, data.getBytes(charsetName));
        } catch (java.io.UnsupportedEncodingException e) {
            return false;
        }
    }

    public static byte[] readBytes(String path) throws java.io.IOException {
        java.io.File file = new java.io.File(path);
        byte[] data = new byte[(int) file.length()];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return data;
    }

    public static String readString(String path, String charsetName) throws java.io.IOException {
        return new String(readBytes(path), charsetName);
    }

    public static byte[] readFileBytes(String path) {
        try {
            return readBytes(path);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The charset of an API encoding name ("utf-8", "ascii", "latin1", ...). */
    public static java.nio.charset.Charset charsetOf(String encoding) {
        switch (encoding.toLowerCase(java.util.Locale.ROOT)) {
            case "ascii":
                return java.nio.charset.StandardCharsets.US_ASCII;
            case "latin1":
            case "binary":
                return java.nio.charset.StandardCharsets.ISO_8859_1;
            case "ucs2":
            case "utf16le":
            case "utf-16le":
                return java.nio.charset.StandardCharsets.UTF_16LE;
            default:
                return java.nio.charset.StandardCharsets.UTF_8;
        }
    }

    /** A file of the mini app's code package; the streamed package is not rebuilt, so the unpacked code dir is read. */
    public static byte[] readPackageFile(String path) {
        app.bridge.FileStorageBase paths = (app.bridge.FileStorageBase) app.host.MiniAppContext.getInstance()
                .getServiceManager().getService(app.bridge.FileStorageBase.class);
        return paths == null ? null : readFileBytes(paths.getRealPath(path));
    }
}
