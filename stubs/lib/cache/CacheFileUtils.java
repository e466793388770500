// Stand-in for the mini-app runtime's more-games helpers (one of the CacheFileUtils names): record encoding. Called members only.
package lib.cache;

public class CacheFileUtils {
    public static byte[] encodeRecord(Object[] parts) {
        return extra.api.utils.CacheFileUtils.formatLine(parts).concat("\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
