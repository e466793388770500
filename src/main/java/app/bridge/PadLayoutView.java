/*
 * Holds a container view, a layout listener and a video-playing flag. reset hides and empties the
 * container, and updateVideoSize only logs the dimensions it is given.
 */
package app.bridge;

import android.graphics.Color;
import android.view.ViewGroup;

import com.tt.miniapphost.AppBrandLogger;

import app.util2.CommonUtils;
import app.device.DensityUtils;
import app.host.widget.layout.PadLayoutListener;

public class PadLayoutView {

    public boolean videoPlaying = false;

    public PadLayoutListener listener;

    public ViewGroup container;

    /**
     * The constructor leaves container null, so it must be assigned before reset is called.
     */
    public void reset() {
        // 4 is View.INVISIBLE, so the container keeps its layout space while hidden, unlike GONE.
        DensityUtils.setVisibility(this.container, 4);
        this.container.setBackgroundColor(Color.TRANSPARENT);
        this.container.setEnabled(false);
        // Removing the children last leaves an invisible, disabled, transparent and empty
        // container.
        this.container.removeAllViews();
    }

    public PadLayoutView(PadLayoutListener padLayoutListener) {
        this.listener = padLayoutListener;
    }

    public void updateVideoSize(int i, int i2) {
        AppBrandLogger.d("PAdLayout", CommonUtils.concatStringIntStringInt("updateVideoSize: ", i, ",", i2));
    }
}
