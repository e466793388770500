// Stand-in for the ad SDK network layer's cache thread (renamed). Called members only.
package app.net.adnet.core;

public class AdCacheDispatcher extends Thread {
    public volatile boolean quit;

    public AdCacheDispatcher(java.util.concurrent.BlockingQueue<Object> cacheQueue,
                             java.util.concurrent.BlockingQueue<Object> networkQueue, AdDiskCache cache, Object delivery) {
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // quit is checked again
            }
        }
    }
}
