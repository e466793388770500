/*
 * Wraps a StatusTarget as a StatusPublisher listener, keeping it in a final field.
 */
package app.bridge;

public final class CallbackAdapter implements StatusPublisher.Listener {
   public final StatusTarget target;

   public CallbackAdapter(StatusTarget target) {
      this.target = target;
   }
}
