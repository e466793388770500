/*
 * Answers a WebView geolocation prompt once a runtime permission request finishes: a grant calls
 * the WebView callback to allow the stored origin, a denial calls it to refuse. Both pass false as
 * the retain flag, so WebView does not remember the decision and can prompt again.
 */
package app.webview.client;

import android.webkit.GeolocationPermissions;

import c.m.c.permission.PermissionsResultAction;

import com.tt.miniapphost.AppBrandLogger;

public class LocationPermissionCallback extends PermissionsResultAction {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public LocationPermissionCallback(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onGranted() {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "granted location");
        callback.invoke(origin, true, false);
    }

    @Override
    public void onDenied(String permission) {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "denied location");
        callback.invoke(origin, false, false);
    }
}
