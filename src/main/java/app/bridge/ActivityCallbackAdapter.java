/*
 * Adapts a boolean result callback onto LaunchHelper.handleResult, passing along the owner,
 * activity and callback it was built with, together with the outcome.
 */
package app.bridge;

import android.app.Activity;

public class ActivityCallbackAdapter implements BooleanResultCallback {
   public final LaunchHelper owner;
   public final Activity activity;
   public final ActionCallback callback;

   public ActivityCallbackAdapter(LaunchHelper owner, Activity activity, ActionCallback callback) {
      this.owner = owner;
      this.activity = activity;
      this.callback = callback;
   }

   // A failure is reported as a negative result.
   @Override
   public void onError(Throwable error) {
      LaunchHelper.handleResult(this.owner, this.activity, this.callback, false);
   }

   @Override
   public void onResult(boolean success) {
      // Success and failure both reach the same handler; here the reported value is passed through
      // unchanged.
      LaunchHelper.handleResult(this.owner, this.activity, this.callback, success);
   }
}
