/*
 * Implements GameBoxApi and adds no members of its own.
 */
package app.bridge;

public class PlaceholderResult implements GameBoxApi {
}
