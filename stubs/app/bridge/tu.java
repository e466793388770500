// Stand-in for the mini-app runtime's implementation of service z0 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class tu extends app.bridge.z0 {
    public tu(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
