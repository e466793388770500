// Stand-in for the mini-app runtime's implementation of service s30 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class bl extends app.bridge.s30 {
    public bl(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
