/*
 * Handles the addToUserFavorites API call. execute first checks the cache and file environment,
 * then whether the client is logged in. It fails through the handler's callback at the first check
 * that does not pass. Only after both pass does it schedule an AddToFavoritesTask built from this
 * handler. The static getContext provides a context, preferring the current activity and falling
 * back to the application context when no activity is present.
 */
package app.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.tt.miniapphost.AppbrandContext;

import app.api.ApiResult;
import app.api.BaseApiHandler;
import app.common.util.CacheFileUtils;

public class AddToFavoritesApi extends BaseApiHandler {

    public AddToFavoritesApi(String str, int i, ErrorCallback errorCallback) {
        super(str, i, errorCallback);
    }

    public static Context getContext(AddToFavoritesApi addToFavoritesApi) {
        if (addToFavoritesApi == null) {
            throw null;
        }
        ContextWrapper topActivity = AppbrandContext.getInst().getCurrentActivity();
        return topActivity == null ? AppbrandContext.getInst().getApplicationContext() : topActivity;
    }

    @Override
    public void execute() {
        // The environment check runs before the login check, so an environment failure reports its
        // own message even when the client is logged out.
        ApiResult result = CacheFileUtils.checkEnv();
        if (!result.passed) {
            callbackFailMsg(result.message);
            return;
        }
        if (!LoginManager.Holder.INSTANCE.isLogin()) {
            callbackFailCode("Client NOT login", null, 0);
            return;
        }

        AppBrandUtils.scheduleTask(new AddToFavoritesTask(this), NoOpHolder.noOp, true);
    }

    @Override
    public String getApiName() {
        return "addToUserFavorites";
    }
}
