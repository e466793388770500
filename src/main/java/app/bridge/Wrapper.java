/*
 * Holds a CallbackTarget as its delegate and acts as a ValueSource.Callback.
 */
package app.bridge;

public class Wrapper implements ValueSource.Callback {
    public final CallbackTarget delegate;

    public Wrapper(CallbackTarget target) {
        this.delegate = target;
    }
}
