// Stand-in for the mini-app runtime's implementation of service o2 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class jw extends app.bridge.o2 {
    public jw(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
