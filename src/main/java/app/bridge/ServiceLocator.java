/*
 * Maps service interfaces to factories that create their implementations, and holds a single
 * shared instance.
 */
package app.bridge;

import app.host.report.EventReporter;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    public Map<Class, Factory> services = new HashMap();

    public interface Factory {
        ManagedService create();
    }

    private ServiceLocator() {
        // All five bindings are registered here, and only the constructor fills the map.
        this.services.put(GameBoxApi.class, new FileDataHolder());
        this.services.put(SubscriptionRegistry.class, new AppStateProvider());
        this.services.put(RegisteredService.class, new RegisteredServiceFactory());
        this.services.put(ConfigSource.class, new ConfigSourceFactory());
        this.services.put(AppInfoFileListener.class, new EngineHolder());
    }


    /**
     * The instance is created when Holder is first accessed, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static class Holder {
        public static ServiceLocator instance = new ServiceLocator();
    }

    public <T extends ManagedService> T getService(Class<T> serviceClass) {
        Factory f = this.services.get(serviceClass);
        // An unregistered class is logged as an error and returns null, so callers must check the
        // result.
        if (f == null) {
            EventReporter.logError("ServiceProvider", new Object[]{serviceClass + "没有对应的实现类"});
            return null;
        }
        // Each call invokes the factory's create, whatever that method returns.
        return (T) f.create();
    }
}
