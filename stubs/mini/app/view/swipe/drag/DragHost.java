// Stand-in for the mini-app runtime's swipe-to-close drag host: whether dragging is on (DragToggle).
package mini.app.view.swipe.drag;

public class DragHost {
    public boolean dragEnable = true;

    public boolean isDragEnable() {
        return dragEnable;
    }

    public void setDragEnable(boolean enable) {
        this.dragEnable = enable;
    }
}
