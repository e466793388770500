/*
 * Forwards request-code, activity-result and key-down calls to an ActivityResultHandlerImpl
 * target, and answers with fixed values while no target exists.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import app.core.result.HandleResult;
import app.host.proxy.LazyDelegate;

public class ActivityResultDelegate extends LazyDelegate implements ActivityResultHandler {
    @Override
    public Object createTarget() {
        // Supplies the object that hasTarget and target refer to once the base class has created
        // it.
        return new ActivityResultHandlerImpl();
    }

    @Override
    public long getRequestCode() {
        // Without a target the request code is -1, the result null and key-down false.
        if (hasTarget()) {
            return ((ActivityResultHandler) this.target).getRequestCode();
        }
        return -1;
    }

    @Override
    public HandleResult onActivityResult(int i, int i2, Intent intent) {
        if (hasTarget()) {
            return ((ActivityResultHandler) this.target).onActivityResult(i, i2, intent);
        }
        return null;
    }

    @Override
    public boolean onKeyDown(Activity activity, int i) {
        if (hasTarget()) {
            return ((ActivityResultHandler) this.target).onKeyDown(activity, i);
        }
        return false;
    }
}
