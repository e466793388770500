// Stand-in for the mini-app runtime's implementation of service zy (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class kt extends app.bridge.zy {
    public kt(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
