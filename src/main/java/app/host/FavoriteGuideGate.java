/*
 * Tells the favorite guide widget whether the app reached through context.owner.appInfo is a game,
 * returning isGame() unchanged.
 */
package app.host;

import com.tt.miniapp.favorite.FavoriteGuideWidget;

public class FavoriteGuideGate implements FavoriteGuideWidget.g_2 {
  public final FavoriteGuideContext     context;

  @Override
  public boolean a() {
    return this.context.owner.appInfo.isGame();
  }

  public FavoriteGuideGate(FavoriteGuideContext context) {
    this.context = context;
  }
}
