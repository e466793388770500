/*
 * Declares no methods, so it serves only as a type tag for implementers.
 */
package app.bridge;

public interface Marker2 {
}
