// Stand-in for the mini-app runtime's implementation of service zh (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class lg extends app.bridge.zh {
    public lg(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
