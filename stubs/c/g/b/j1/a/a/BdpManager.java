// Stand-in for the mini-app runtime's service manager (obfuscated package kept): a.a(type) gives the
// runtime's service of that type.
package c.g.b.j1.a.a;

public class BdpManager {
    public static final BdpManager a = new BdpManager();

    private final java.util.Map<Class<?>, Object> services = new java.util.HashMap<>();

    public synchronized Object a(Class<?> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return service;
    }
}
