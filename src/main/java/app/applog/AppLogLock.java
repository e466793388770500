/*
 * Empty class with no state; AppLogManager keeps one instance in its public lock field.
 */
package app.applog;

public class AppLogLock {
    public AppLogLock() {
    }
}
