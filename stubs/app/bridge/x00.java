// Stand-in for the mini-app runtime's implementation of service z10 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class x00 extends app.bridge.z10 {
    public x00(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
