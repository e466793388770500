/*
 * Computes a scroll offset from a rectangle's height. Once an offset has been recorded it defers
 * to computeOffsetAt; otherwise it returns the shortfall below minOffset.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ScrollOffsetBehavior extends BaseOffsetBehavior {

    public ScrollOffsetBehavior(Context context) {
        super(context);
    }

    @Override
    public int computeOffset(View appBarLayout, Rect rect) {
        if (viewOffsetHelper != null) {
            viewOffsetHelper.apply();
        }
        if (currentOffset != 0) {
            return computeOffsetAt(appBarLayout, rect, 0);
        }
        int tabHeight = offsetForHeight(appBarLayout, rect.bottom - rect.top);
        if (tabHeight < minOffset) {
            // Example: tabHeight 10 with minOffset 30 gives -20. That value is returned and added
            // to currentOffset, so the next call takes the computeOffsetAt branch.
            int scrolledBy = tabHeight - minOffset;
            currentOffset += scrolledBy;
            return scrolledBy;
        }
        return 0;
    }
}
