// Stand-in for the mini-app runtime's implementation of service do_ (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class r extends app.bridge.do_ {
    public r(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
