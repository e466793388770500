// Stand-in for the mini-app runtime's service registered under RegisteredService in app.bridge.ServiceLocator;
// the tree calls no member of it.
package app.bridge;

public interface RegisteredService extends ManagedService {
}
