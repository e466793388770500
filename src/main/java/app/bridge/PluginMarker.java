/*
 * Marker interface with no members; implementing it adds only the type.
 */
package app.bridge;

public interface PluginMarker { }
