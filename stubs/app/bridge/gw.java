// Stand-in for the mini-app runtime's implementation of service l2 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class gw extends app.bridge.l2 {
    public gw(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
