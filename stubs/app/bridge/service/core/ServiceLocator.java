// Stand-in for the mini-app runtime's service locator (one instance per type). Called members only.
package app.bridge.service.core;

public class ServiceLocator {
    public static class Holder {
        public static final ServiceLocator INSTANCE = new ServiceLocator();
    }

    public boolean debug;
    private final java.util.Map<Class<?>, Object> services = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return (T) service;
    }
}
