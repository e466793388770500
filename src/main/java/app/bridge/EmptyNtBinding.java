/*
 * Binding implementation that adds no members of its own.
 */
package app.bridge;

public class EmptyNtBinding implements NativeTypes.Bindings.Group.Binding {
}
