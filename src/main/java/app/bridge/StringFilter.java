/*
 * A single test on a string; check reports whether the string passes.
 */
package app.bridge;

public interface StringFilter {
    boolean check(String str);
}
