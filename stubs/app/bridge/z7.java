// Stand-in for the mini-app runtime's implementation of service ew (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class z7 extends app.bridge.ew {
    public z7(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
