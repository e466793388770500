/*
 * Plain mutable record of a cache entry's name, path, hash, URL and tags.
 */
package app.meta.cache;

import java.util.List;

public class CacheEntryFields {
    public String name;
    public String path;
    public String hash;
    public String url;
    public List<String> tags;
}
