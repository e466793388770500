// Stand-in for the mini-app runtime's package-file listener type (the members are declared by its sub-interfaces). Called members only.
package app.bridge;

public interface BaseFileListener extends ManagedService {
}
