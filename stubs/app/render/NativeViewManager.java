// Stand-in for the mini-app runtime's native views of a page: "camera" views are Camera components in the page's container. Called members only.
package app.render;

public class NativeViewManager {
    private final mini.host.view.layout.ContainerView container;
    private final int jsContextId;
    public final android.util.SparseArray<android.view.View> views = new android.util.SparseArray<>();

    public NativeViewManager(mini.host.view.layout.ContainerView container, int jsContextId) {
        this.container = container;
        this.jsContextId = jsContextId;
    }

    public void addView(int viewId, String type, String params, app.bridge.ApiHandler handler) {
        if (!"camera".equals(type)) {
            throw new IllegalArgumentException("unknown native view " + type);
        }
        com.tt.miniapp.component.nativeview.camera.Camera camera =
                new com.tt.miniapp.component.nativeview.camera.Camera(viewId, container, jsContextId);
        views.put(viewId, camera);
        camera.insertCamera(params, handler);
    }

    public android.view.View getView(int viewId) {
        return views.get(viewId);
    }

    public void updateView(int viewId, String params, app.bridge.ApiHandler handler) {
        android.view.View view = views.get(viewId);
        if (view instanceof mini.host.webview.client.CameraComponent) {
            ((mini.host.webview.client.CameraComponent) view).updateCamera(params, handler);
        }
    }

    public void removeView(int viewId, app.bridge.ApiHandler handler) {
        android.view.View view = views.get(viewId);
        views.remove(viewId);
        if (view instanceof mini.host.webview.client.CameraComponent) {
            ((mini.host.webview.client.CameraComponent) view).removeCamera(viewId, handler);
            container.removeView(view);
        }
    }
}
