package app.host;

import app.bridge2.context.AbstractContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app runtime's application object: it holds the runtime's services by type.
 */
public class MiniAppContext {
    private static final MiniAppContext INSTANCE = new MiniAppContext();

    private final ServiceManager serviceManager = new ServiceManager();

    public static MiniAppContext getInstance() {
        return INSTANCE;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    public static class ServiceManager {
        private final Map<Class<?>, AbstractContext<?>> services = new HashMap<>();

        public <T extends AbstractContext<?>> void register(Class<T> type, T service) {
            services.put(type, service);
        }

        @SuppressWarnings("unchecked")
        public <T extends AbstractContext<?>> T getService(Class<?> type) {
            return (T) services.get(type);
        }
    }
}
