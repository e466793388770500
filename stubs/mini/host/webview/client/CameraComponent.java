// Stand-in for the mini-app runtime's native camera contract. Called members only.
package mini.host.webview.client;

public interface CameraComponent {
    void insertCamera(String params, app.bridge.ApiHandler handler);

    void updateCamera(String params, app.bridge.ApiHandler handler);

    void removeCamera(int viewId, app.bridge.ApiHandler handler);

    boolean isComponentEnabled();

    void onPause();

    void onStop();

    void onResume();
}
