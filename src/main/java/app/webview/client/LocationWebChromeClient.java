/*
 * Extends the native chrome client so that a page's geolocation prompt becomes a runtime request
 * for coarse and fine location, made against the host's current activity. The answer goes back to
 * the WebView through LocationPermissionCallback.
 */
package app.webview.client;

import android.Manifest;
import android.webkit.GeolocationPermissions;

import c.m.c.permission.PermissionHandler;
import c.m.c.permission.PermissionsResultAction;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.HashSet;

public class LocationWebChromeClient extends NativeWebChromeClient {

    public LocationWebChromeClient(Logger host) {
        super(host);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "location permission ", origin);
        HashSet<String> permissions = new HashSet<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        PermissionsResultAction permissionsResult = new LocationPermissionCallback(callback, origin);
        // The WebView callback is not invoked here; LocationPermissionCallback invokes it when the
        // permission handler reports a grant or a denial.
        PermissionHandler.getInstance().requestPermissions(AppbrandContext.getInst().getCurrentActivity(), permissions, permissionsResult);
    }
}
