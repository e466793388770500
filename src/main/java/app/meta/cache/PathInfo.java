/*
 * Plain mutable holder for a scheme, host and path segment.
 */
package app.meta.cache;

public class PathInfo {

    public String scheme;
    public String host;
    public String pathSegment;
}
