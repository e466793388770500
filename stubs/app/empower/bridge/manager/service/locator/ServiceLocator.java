// Stand-in for the mini-game empower runtime: its service locator, where the host registers its services and the runtime asks for them. Called members only.
package app.empower.bridge.manager.service.locator;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    public static class ServiceManager {
        private final Map<Class<?>, Object> services = new HashMap<>();

        public <T> void register(Class<T> type, T service) {
            services.put(type, service);
        }

        @SuppressWarnings("unchecked")
        public <T> T getService(Class<T> type) {
            return (T) services.get(type);
        }
    }

    public static final ServiceManager serviceManager = new ServiceManager();

    static {
        serviceManager.register(app.empower.bridge.service.ui.adpanel.AdPanelService.class,
                new app.empower.bridge.service.ui.adpanel.AdPanelService());
    }
}
