// Stand-in for the mini-app runtime's implementation of service cz (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class s4 extends app.bridge.cz {
    public s4(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
