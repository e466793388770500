// Stand-in for the mini-app runtime's implementation of service g_2 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class w0 extends app.bridge.g_2 {
    public w0(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
