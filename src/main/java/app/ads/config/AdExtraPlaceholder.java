/*
 * Empty class with no members, holding no state or behavior.
 */
package app.ads.config;

public class AdExtraPlaceholder {
}
