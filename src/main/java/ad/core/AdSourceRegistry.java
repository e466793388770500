/*
 * Lazily creates one shared registry that maps ad channel names to AdProvider instances, using
 * double-checked locking on a volatile field so only one instance is built.
 */
package ad.core;

import app.ad.model.AdProvider;

import java.util.HashMap;

/**
 * 广告源映射注册
 */
public class AdSourceRegistry {
    public static volatile AdSourceRegistry instance;

    public HashMap<String, AdProvider> sources = new HashMap<>();

    public AdSourceRegistry() {

    }

    public static AdSourceRegistry getInstance() {
        if (instance == null) {
            synchronized (AdSourceRegistry.class) {
                if (instance == null) {
                    instance = new AdSourceRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * A channel with no entry returns null.
     */
    public AdProvider getSource(String adChannel) {
        return sources.get(adChannel);
    }
}
