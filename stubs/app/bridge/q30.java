// Stand-in for the mini-app runtime's implementation of service nu (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class q30 extends app.bridge.nu {
    public q30(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
