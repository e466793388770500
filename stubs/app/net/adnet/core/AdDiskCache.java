// Stand-in for the ad SDK network layer's disk cache (renamed). Called members only.
package app.net.adnet.core;

public class AdDiskCache {
    public final java.io.File dir;

    public AdDiskCache(java.io.File dir) {
        this.dir = dir;
    }
}
