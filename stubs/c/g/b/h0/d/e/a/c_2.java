// Stand-in for the mini-app runtime's implementation of service fg (obfuscated name kept as the
// registry imports it).
package c.g.b.h0.d.e.a;

public class c_2 extends app.bridge.fg {
    public c_2(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
