// Stand-in for the ad SDK network layer's cache entry (renamed). Called members only.
package app.net.adnet.http.cache;

public class AdCacheEntry {
    public int statusCode;
    public byte[] data;
    public String etag;
    public long softTtl;
    public long ttl;
    public long serverDate;
    public long lastModified;
    public java.util.Map<String, String> responseHeaders;
    public java.util.List<Object> allResponseHeaders;
}
