// Stand-in for the mini-app runtime's implementation of service bw (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class ed extends app.bridge.bw {
    public ed(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
