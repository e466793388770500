// Stand-in for the mini-app runtime's implementation of service nx (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class y2 extends app.bridge.nx {
    public y2(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
