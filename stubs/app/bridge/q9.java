// Stand-in for the mini-app runtime's implementation of service v30 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class q9 extends app.bridge.v30 {
    public q9(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
