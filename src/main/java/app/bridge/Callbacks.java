/*
 * Outer interface that only holds an empty nested Callback interface.
 */
package app.bridge;

public interface Callbacks {
    public interface Callback {
    }
}
