// Stand-in for the mini-app runtime's implementation of service b (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class ui extends c.m.c.k1.a.b {
    public ui(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
