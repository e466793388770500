/*
 * Declares a memberless interface, so implementing it adds a type but no methods.
 */
package app.bridge;

public interface ApiMarker {
}
