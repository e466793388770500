// Stand-in for the mini-app runtime's implementation of service sp (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class g4 extends app.bridge.sp {
    public g4(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
