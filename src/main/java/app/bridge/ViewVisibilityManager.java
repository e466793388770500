/*
 * Holds process-wide visibility, pause and interaction state for mini app views and pushes each
 * change to every registered view. Views are tracked as weak references in a static list, so a
 * collected view is skipped but its reference stays in the list. The single instance is created in
 * the static initializer and reached through the instance field.
 */
package app.bridge;

import android.content.Context;
import android.view.View;

import com.tt.miniapphost.AppbrandContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.common.util.CacheFileUtils;

public class ViewVisibilityManager {

    public static ViewVisibilityManager instance;
    public static final ArrayList<WeakReference<MiniAppView>> viewRefs = new ArrayList();

    /**
     * Stays null until setPaused is first called, so "never set" can be told apart from false.
     */
    public Boolean lastState = null;

    public boolean interactive = true;
    public boolean visible = true;

    /**
     * Each setter stores its value before updating views, so the field holds the latest call even
     * when no view is alive.
     */
    public void setVisible(boolean z) {
        this.visible = z;

        for (WeakReference<MiniAppView> ref : viewRefs) {
            MiniAppView miniAppView = (MiniAppView) ref.get();
            if (miniAppView != null) {
                // INVISIBLE hides the root view but keeps its layout space.
                miniAppView.rootView.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * true starts the slide-in animation on each live view, while false posts a ResetBoundsTask
     * for each one instead.
     */
    public void setAnimated(boolean animated) {
        Iterator it = viewRefs.iterator();
        while (it.hasNext()) {
            MiniAppView view = (MiniAppView) ((WeakReference) it.next()).get();

            if (view != null) {
                if (animated) {
                    animateIn(view);
                } else {
                    FeatureFlagReader.post(new ResetBoundsTask(view));
                }
            }
        }
    }

    /**
     * A null view is ignored. The 8 dp offset is converted to pixels when the posted task runs; at
     * a density of 2.0 it is 16 px, so animateFromTo receives (16, 16, 0, 0).
     */
    public static void animateIn(final MiniAppView view) {
        if (view != null) {
            FeatureFlagReader.post(new Runnable() {
                @Override
                public void run() {
                    Context context = AppbrandContext.getInst().getApplicationContext();
                    float offset = CacheFileUtils.dpToPx(context, 8.0F);
                    view.animateFromTo(offset, offset, 0.0F, 0.0F);
                }
            });
        }
    }

    public void setPaused(boolean z) {
        this.lastState = z;

        for (WeakReference<MiniAppView> ref : viewRefs) {
            MiniAppView miniAppView = ref.get();

            if (miniAppView != null) {
                miniAppView.setPaused(z);
            }
        }
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        for (WeakReference<MiniAppView> ref : viewRefs) {
            MiniAppView miniAppView = (MiniAppView) ref.get();

            if (miniAppView != null) {
                miniAppView.setInteractive(interactive);
            }
        }
    }

    static {
        ViewVisibilityManager viewVisibilityManager = new ViewVisibilityManager();
        instance = viewVisibilityManager;
    }
}
