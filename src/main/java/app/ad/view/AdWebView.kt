/*
 * Lets a WebView scroll inside a paging or scrolling container. On touch-down it asks the nearest
 * such ancestor not to intercept the gesture. At a horizontal edge it gives interception back, so
 * the container takes the swipe.
 */
package app.ad.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ScrollView

class AdWebView constructor(context: Context) : WebView(context, null as AttributeSet?, 0) {

    /**
     * Returns the first ancestor that is a pager, list, grid or scroll view, or the first parent
     * that is not a View. Returns null for a detached child.
     */
    fun findOuterParent(child: View): ViewParent? {
        val parent = child.parent ?: return null
        return if (parent !is ViewPager
            && parent !is AbsListView
            && parent !is ScrollView
            && parent !is HorizontalScrollView
            && parent !is GridView
            && parent is View
        ) findOuterParent(parent) else parent
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedX) {
            val parent = findOuterParent(this)
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val parent = findOuterParent(this)
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(event)
    }
}
