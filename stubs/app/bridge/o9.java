// Stand-in for the mini-app runtime's implementation of service ao (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class o9 extends app.bridge.ao {
    public o9(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
