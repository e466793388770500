/*
 * Class with no fields or methods, so it carries no state or behavior.
 */
package app.bridge;

public class EmptyHolder2 {
}
