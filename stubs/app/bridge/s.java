// Stand-in for the mini-app runtime's implementation of service i_2 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class s extends app.bridge.i_2 {
    public s(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
