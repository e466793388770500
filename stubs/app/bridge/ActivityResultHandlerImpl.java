// Stand-in for the mini-app runtime's activity-result handler. The runtime starts no activity for a result
// here, so there is no pending request code, no result to handle and no key it takes.
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import app.core.result.HandleResult;

public class ActivityResultHandlerImpl implements ActivityResultHandler {
    @Override
    public long getRequestCode() {
        return -1;
    }

    @Override
    public HandleResult onActivityResult(int resultCode, int requestCode, Intent data) {
        return null;
    }

    @Override
    public boolean onKeyDown(Activity activity, int keyCode) {
        return false;
    }
}
