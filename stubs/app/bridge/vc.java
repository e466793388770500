// Stand-in for the mini-app runtime's implementation of service q00 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class vc extends app.bridge.q00 {
    public vc(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
