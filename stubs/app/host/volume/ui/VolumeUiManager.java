// Stand-in for the mini-app runtime's volume panel controller: the last touch on the panel, and the panel-view tag key. Called members only.
package app.host.volume.ui;

public class VolumeUiManager {
    /** The tag key marking a panel view that takes all touches (an app id resource). */
    public static final int PANEL_TAG_KEY = 0x7f070e01;

    public long lastTouchMillis;

    public static class PanelTouchListener implements com.tt.miniapp.game.volume.VolumeLayout.InterceptTouchListener {
        public final VolumeUiManager manager;
        public final android.view.View panelView;

        public PanelTouchListener(VolumeUiManager manager, android.view.View panelView) {
            this.manager = manager;
            this.panelView = panelView;
        }
    }
}
