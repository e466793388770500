/*
 * Resizes the activity's first content child so that its bottom sits at the top of the on-screen
 * keyboard. The constructor registers a global layout listener on that child. The first layout
 * pass records the child's full height. Every pass then compares the window's visible frame height
 * with the last height handled, and rewrites the shared layout params only when that height has
 * changed.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightHelper {
    public int statusBarHeight;
    public Activity activity;
    public View contentView;
    /**
     * visibleHeight is the last visible-frame height handled; it starts at 0, so the first pass
     * always adjusts. fullHeight is the child's height at its first layout, and it is restored
     * when the keyboard hides.
     */
    public int visibleHeight, fullHeight;
    public boolean firstLayout = true;
    public FrameLayout.LayoutParams layoutParams;

    public KeyboardHeightHelper(Activity activity) {
        int resourceHeight = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceHeight);

        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            fullHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                });
        // The listener only runs on a later layout pass, and by then these params are already
        // assigned.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int display2 = rect.bottom - rect.top;
        if (display2 != visibleHeight) {
            int display1 = contentView.getRootView().getHeight();
            // Example: root 2000 and visible frame 1200 give 800 covered, which is more than 500,
            // so the height becomes 1200 (plus the status bar height on API 19+). A covered part
            // of 300 or less leaves fullHeight in place.
            int display = display1 - display2;
            // 被遮挡部分超过根视图高度的四分之一时视为键盘弹出
            if (display > (display1 / 4)) {
                if (Build.VERSION.SDK_INT >= 19)
                    layoutParams.height = display1 - display + statusBarHeight;
                else
                    layoutParams.height = display1 - display;
            } else {
                layoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            visibleHeight = display2;
        }
    }
}
