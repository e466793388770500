/*
 * Handles a control-bar button click. It records the click and, if the bar has a listener,
 * refreshes the player's control bar state. It then dispatches event 2012 to the player's host
 * when a host exists.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;

public class ButtonClickListener implements View.OnClickListener {
   public final ControlBarView owner;

   public ButtonClickListener(ControlBarView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      ClickTracker.trackClick(view);
      ControlBarView.Listener listener = this.owner.listener;
      if(listener != null) {
         // This cast throws ClassCastException if the bar's listener is of any other type.
         ControlBarListener barListener = (ControlBarListener)listener;
         PlayerComponent player = barListener.player;
         // Each step checks view readiness and a non-null control bar on its own, so a player
         // whose view isn't ready is skipped without error; setState(true) always follows
         // updateState(false, ...).
         if(player.isViewReady()) {
            ControlBarView controlBar = player.controlBar;
            if(controlBar != null) {
               controlBar.updateState(false, player.isInSmallSize());
            }
         }

         player = barListener.player;
         if(player.isViewReady()) {
            ControlBarView controlBar = player.controlBar;
            if(controlBar != null) {
               controlBar.setState(true);
            }
         }

         if(barListener.player.getHost() != null) {
            barListener.player.getHost().dispatchEvent(2012);
         }
      }

   }
}
