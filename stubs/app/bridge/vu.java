// Stand-in for the mini-app runtime's implementation of service n00 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class vu extends app.bridge.n00 {
    public vu(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
