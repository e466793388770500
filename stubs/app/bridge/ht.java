// Stand-in for the mini-app runtime's implementation of service o00 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class ht extends app.bridge.o00 {
    public ht(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
