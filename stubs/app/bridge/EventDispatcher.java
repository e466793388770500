// Stand-in for the mini-app runtime's event dispatcher type (the members are declared by its sub-interfaces). Called members only.
package app.bridge;

public interface EventDispatcher extends ManagedService {
}
