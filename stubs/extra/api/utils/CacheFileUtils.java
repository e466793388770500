// Stand-in for the mini-app runtime's text helpers (one of the CacheFileUtils names). Called members only.
package extra.api.utils;

public class CacheFileUtils {
    public static String formatLine(Object[] parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            if (line.length() > 0) {
                line.append('\t');
            }
            line.append(part);
        }
        return line.toString();
    }

    /** One log line of the parts, as UTF-8 bytes with its line end. */
    public static byte[] toBytes(Object[] parts) {
        return (formatLine(parts) + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
