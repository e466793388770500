// Stand-in for the mini-app runtime's implementation of service m4 (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class ye extends com.bytedance.bdp.m4 {
    public ye(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
