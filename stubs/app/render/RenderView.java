// Stand-in for the mini-app runtime's page view: its web-view id and native views. Called members only.
package app.render;

public class RenderView {
    private final int webViewId;
    private final NativeViewManager nativeViewManager;

    public RenderView(int webViewId, NativeViewManager nativeViewManager) {
        this.webViewId = webViewId;
        this.nativeViewManager = nativeViewManager;
    }

    public int getWebViewId() {
        return webViewId;
    }

    public NativeViewManager getNativeViewManager() {
        return nativeViewManager;
    }
}
