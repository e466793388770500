// Stand-in for the mini-app runtime's implementation of service gr (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class gb extends app.bridge.gr {
    public gb(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
