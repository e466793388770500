// Stand-in for the mini-app runtime's implementation of service sh (obfuscated name kept as the
// registry imports it).
package app.bridge;

public class dq extends app.bridge.sh {
    public dq(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
