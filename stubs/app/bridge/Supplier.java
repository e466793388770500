// Stand-in for the mini-app runtime's task body. Called members only.
package app.bridge;

public interface Supplier {
    Object get();
}
