// Stand-in for the mini-app runtime's implementation of service kr (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class w10 extends app.bridge.kr {
    public w10(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
