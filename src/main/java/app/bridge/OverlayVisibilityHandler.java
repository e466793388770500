/*
 * Hides the top page's tab bar for a time and shows it again later. hideOverlay sets overlayHidden
 * only when it actually hid a visible bar, and restoreOverlay acts only when that flag is set. A
 * bar that was already hidden is therefore not shown by a restore.
 */
package app.bridge;

import android.view.View;
import android.widget.LinearLayout;

import com.tt.miniapp.route.PageRouter;

import app.bridge2.BaseSession;
import app.host.MiniAppContext;
import app.mini.runtime.page.PageView;
import app.mini.runtime.page.TabBarHost;

public class OverlayVisibilityHandler extends OverlayHandler {
   public boolean overlayHidden;

   public OverlayVisibilityHandler(BaseSession session) {
      super(session);
   }

   // Hides a visible tab bar and remembers to show it again later.
   @Override
   public void hideOverlay() {
      PageView view = ((PageRouter)MiniAppContext.getInst().serviceManager.services.get(PageRouter.class)).getViewWindowRoot().getTopView();
      if(view instanceof TabBarHost) {
         TabBarHost host = (TabBarHost)view;
         if(host.tabBarEnabled) {
            LinearLayout layout = host.tabBarLayout;
            if(layout != null && layout.getVisibility() == View.VISIBLE) {
               host.setTabBarVisible(false, false);
               this.overlayHidden = true;
            }
         }
      }

   }

   @Override
   public void restoreOverlay() {
      if(this.overlayHidden) {
         // The flag is cleared before the page lookup, so one restore answers one hide even if the
         // top page is no longer a tab-bar host.
         this.overlayHidden = false;
         PageView view = ((PageRouter)MiniAppContext.getInst().serviceManager.services.get(PageRouter.class)).getViewWindowRoot().getTopView();
         if(view instanceof TabBarHost) {
            TabBarHost host = (TabBarHost)view;
            if(host.tabBarEnabled) {
               LinearLayout layout = host.tabBarLayout;
               // If the layout is already visible, there is nothing to show.
               if(!(layout != null && layout.getVisibility() == View.VISIBLE)) {
                  host.setTabBarVisible(true, false);
               }
            }
         }

      }
   }
}
