/*
 * Turns off drag on the current page's host and later restores it. The dragDisabled field records
 * whether this object did the turning off, so enableDrag only re-enables what disableDrag switched
 * off. Both methods do nothing when there is no current page or host.
 */
package app.bridge;

import app.bridge2.BaseSession;

import mini.app.page.Page;
import mini.app.view.swipe.drag.DragHost;

public class DragToggle extends SessionComponent {
    public boolean dragDisabled;

    public DragToggle(BaseSession session) {
        super(session);
    }

    @Override
    public void disableDrag() {
        Page currentFragment = getCurrentPage();
        if (currentFragment == null) {
            return;
        }
        DragHost parentFragmentManagerDelegate = currentFragment.getHost();
        if (parentFragmentManagerDelegate == null) {
            return;
        }
        if (parentFragmentManagerDelegate.isDragEnable()) {
            parentFragmentManagerDelegate.setDragEnable(false);
            // Set only when drag was on before, so a host already locked by other code stays
            // locked.
            dragDisabled = true;
        }
    }

    @Override
    public void enableDrag() {
        if (!dragDisabled) {
            return;
        }
        Page currentPage = getCurrentPage();

        if (currentPage == null) {
            return;
        }
        DragHost parentFragmentManagerDelegate = currentPage.getHost();
        if (parentFragmentManagerDelegate == null) {
            return;
        }
        parentFragmentManagerDelegate.setDragEnable(true);
        dragDisabled = false;
    }
}
