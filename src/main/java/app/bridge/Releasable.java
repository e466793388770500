/*
 * Single-method contract for objects whose resources are freed through release().
 */
package app.bridge;

public interface Releasable {
    void release();
}
