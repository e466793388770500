// Stand-in for the mini-app runtime's implementation of service fm (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class b3 extends app.bridge.fm {
    public b3(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
