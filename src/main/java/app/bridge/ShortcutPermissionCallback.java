/*
 * Reports the outcome of an add-shortcut request. A true result reports success and sets the
 * ShortcutService state to true. A false result reports permission_denied. An error reports its
 * stack trace as the reason.
 */
package app.bridge;

import android.util.Log;

import com.tt.miniapp.shortcut.ShortcutService;

import app.host.MiniAppContext;
import app.common.util.CacheFileUtils;

public class ShortcutPermissionCallback extends AsyncResult.Callback {
    @Override
    public void onSuccess(Object obj) {
        if ((Boolean) obj) {
            CacheFileUtils.reportResult("yes", "add shortcut success");
            ((ShortcutService) MiniAppContext.getInst().serviceManager.services.get(ShortcutService.class))
                    .setShortcutState(true);
        } else {
            CacheFileUtils.reportResult("no", "permission_denied");
        }
    }

    @Override
    public void onError(Throwable th) {
        CacheFileUtils.reportResult("no", Log.getStackTraceString(th));
    }
}
