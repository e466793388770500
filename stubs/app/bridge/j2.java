// Stand-in for the mini-app runtime's implementation of service at (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class j2 extends app.bridge.at {
    public j2(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
