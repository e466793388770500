// Stand-in for the mini-app runtime's service-registry base (obfuscated name kept as the registry
// extends it): a registry is the context its services are bound to.
package c.g.b.h0;

public abstract class a extends app.bridge.AppContextHolder implements app.bridge2.context.ContextInterface {
}
