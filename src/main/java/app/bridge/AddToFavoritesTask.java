package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.host.MiniAppContext;

/**
 * Adds the running mini app to the user's favorites list and answers the call. Without an app id
 * the fail toast is shown on the main thread and the call fails.
 */
public class AddToFavoritesTask implements VoidCallback {
    public static final String PREFS_NAME = "appbrand_favorites";
    public static final String KEY_FAVORITES = "favorites";

    public final AddToFavoritesApi owner;

    public AddToFavoritesTask(AddToFavoritesApi owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        AppInfoEntity appInfo = MiniAppContext.getInstance().appInfo;
        if (appInfo == null || TextUtils.isEmpty(appInfo.appId)) {
            AppbrandContext.mainHandler.post(new FavoriteFailToast(owner));
            owner.callbackFailMsg("appId is empty");
            return;
        }
        SharedPreferences prefs = AddToFavoritesApi.getContext(owner).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> favorites = new LinkedHashSet<>(prefs.getStringSet(KEY_FAVORITES, Collections.<String>emptySet()));
        favorites.add(appInfo.appId);
        prefs.edit().putStringSet(KEY_FAVORITES, favorites).apply();
        owner.callbackOk(null, null);
    }
}
