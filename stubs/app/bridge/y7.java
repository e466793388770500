// Stand-in for the mini-app runtime's implementation of service g_2 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class y7 extends app.bridge.g_2 {
    public y7(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
