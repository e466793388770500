/*
 * Shows the favorite-failed toast through the host dependency manager, taking both the string and
 * the toast context from the owner's context.
 */
package app.bridge;

import app.host.MiniAppStringIds;
import app.depend.inject.HostDependManager;

public class FavoriteFailToast implements Runnable {
    public final AddToFavoritesApi owner;

    public FavoriteFailToast(AddToFavoritesApi owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String text = AddToFavoritesApi.getContext(owner).getString(MiniAppStringIds.microapp_m_favorite_fail);
        HostDependManager.Holder.instance.showToast(AddToFavoritesApi.getContext(owner), null, text, 0L, null);
    }
}
