// Stand-in for the mini-app runtime's implementation of service up (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class u4 extends app.bridge.up {
    public u4(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
