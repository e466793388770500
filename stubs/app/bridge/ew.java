// Stand-in for one of the mini-app runtime's services (obfuscated name kept as the registry
// imports it): a service bound to the runtime's service registry.
package app.bridge;

public abstract class ew extends app.bridge2.context.AbstractContext<app.bridge2.ServiceRegistry> {
    public ew(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
