// Stand-in for the ad SDK network layer's request queue (renamed). Called members only.
package app.net.adnet.core;

public class AdRequestQueue {
    public final java.util.concurrent.BlockingQueue<Object> cacheQueue = new java.util.concurrent.LinkedBlockingQueue<>();
    public final java.util.concurrent.BlockingQueue<Object> networkQueue = new java.util.concurrent.LinkedBlockingQueue<>();
    public final AdDiskCache cache;
    public final AdNetwork network;
    public final Object delivery = new Object();
    public AdCacheDispatcher cacheDispatcher;
    public final AdNetworkDispatcher[] networkDispatchers = new AdNetworkDispatcher[4];

    public AdRequestQueue(AdDiskCache cache, AdNetwork network) {
        this.cache = cache;
        this.network = network;
    }
}
