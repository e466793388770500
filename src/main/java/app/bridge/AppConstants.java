/*
 * Holds a shared default response strategy, built once with a null argument.
 */
package app.bridge;

public final class AppConstants {
   public static final ResponseStrategy DEFAULT = new DefaultResponseStrategy(null);
}
