/*
 * Handles the startCameraFrame call from a render view. It asks for the in-app camera
 * authorization, then for the Android camera permission, and on success marks the native camera
 * view picked by cameraId as sending frames. Every outcome reaches the web view asynchronously
 * through dispatchToWebView, while act itself returns an empty string. Error codes: 101 for no
 * activity, 104 for either denial, 102 for a bad camera id and 2101 for exceptions.
 */
package app.bridge;

import android.app.Activity;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapp.WebViewManager;
import com.tt.miniapp.component.nativeview.camera.Camera;
import com.tt.miniapphost.AppbrandContext;

import app.common.util.CacheFileUtils;

import mini.app.permission.AuthorizeManager;
import c.m.c.permission.PermissionHandler;
import c.m.c.permission.PermissionsResultAction;
import app.host.api.RenderApiHandler;

import java.util.HashSet;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class StartCameraFrameApi extends RenderApiHandler {
    public StartCameraFrameApi(app.render.RenderView webView, String data, int callbackId) {
        super(webView, data, callbackId);
    }

    @Override
    public String act() {
        final Activity activity = AppbrandContext.getInst().getCurrentActivity();
        if (null == activity) {
            dispatchToWebView(CacheFileUtils.buildErrorJson(getApiName(), "activity is null", 101));
            return "";
        }
        HashSet hashSet = new HashSet();
        hashSet.add(AuthorizeManager.Permission.CAMERA);
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        OptionsCallback authCallback = new OptionsCallback() {
            @Override
            public void onOptionsLoaded(LinkedHashMap<Integer, String> linkedHashMap) {
                // A call to onOptionsLoaded is answered as an in-app authorization refusal.
                dispatchToWebView(CacheFileUtils.buildErrorJson(StartCameraFrameApi.this.getApiName(), "auth deny", 104));
            }

            @Override
            public void onOptionsChanged(LinkedHashMap<Integer, String> linkedHashMap) {
                // Reached once in-app authorization passes; the system permission is then
                // requested by its Android name.
                HashSet hashSet = new HashSet();
                hashSet.add("android.permission.CAMERA");
                PermissionHandler.getInstance().requestPermissions(activity, hashSet, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        try {
                            JSONObject jSONObject = new JSONObject(args);
                            // A missing cameraId defaults to -1 and is rejected, e.g. {} gives
                            // code 102. Because args is parsed inside the try, malformed JSON ends
                            // in the 2101 branch.
                            int intValue = jSONObject.optInt("cameraId", -1);
                            if (intValue == -1) {
                                dispatchToWebView(CacheFileUtils.buildErrorJson(getApiName(), "invalid camera id", 102));
                                return;
                            }
                            ((Camera) webView.getNativeViewManager().getView(intValue)).sendingFrames = true;
                            dispatchToWebView(ApiCallResult.Builder.createOk(getApiName()).build().toString());
                        } catch (Exception e) {
                            dispatchToWebView(CacheFileUtils.buildErrorJson(getApiName(), e, 2101));
                        }
                    }

                    @Override
                    public void onDenied(String str) {
                        StartCameraFrameApi api = StartCameraFrameApi.this;
                        api.dispatchToWebView(CacheFileUtils.buildErrorJson(api.getApiName(), "system auth deny", 104));
                    }
                });
            }
        };
        AuthorizeManager.requestPermissions(activity, getApiName(), hashSet, linkedHashMap, authCallback, null);
        return "";
    }

    @Override
    public String getApiName() {
        return "startCameraFrame";
    }
}
