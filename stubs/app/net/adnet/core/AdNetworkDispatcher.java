// Stand-in for the ad SDK network layer's network thread (renamed). Called members only.
package app.net.adnet.core;

public class AdNetworkDispatcher extends Thread {
    public volatile boolean quit;

    public AdNetworkDispatcher(java.util.concurrent.BlockingQueue<Object> networkQueue, AdNetwork network,
                               AdDiskCache cache, Object delivery) {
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
