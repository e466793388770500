/*
 * Handles the removeCamera render API by reading cameraId from the JSON in args and asking the
 * render view's native view manager to remove that view. Success returns an empty string; failures
 * return error JSON from CacheFileUtils.
 */
package app.bridge;

import com.tt.miniapp.WebViewManager;

import org.json.JSONObject;

import app.common.util.CacheFileUtils;
import app.host.api.RenderApiHandler;

public class RemoveCameraHandler extends RenderApiHandler {
   public RemoveCameraHandler(app.render.RenderView host, java.lang.String innerInvokeData, int callbackId) {
      super(host, innerInvokeData, callbackId);
   }
   @java.lang.Override
   public java.lang.String act() {
      try {
         org.json.JSONObject jsonObject = new org.json.JSONObject(args);
         int cameraId = jsonObject.optInt("cameraId", -1);
         // -1 marks a missing id, so an absent, unparseable or literal -1 cameraId all give error
         // 102.
         if (cameraId == -1) {
            java.lang.String s = "invalid camera id";
            return CacheFileUtils.buildErrorJson("removeCamera", s, 102);
         }
         render.getNativeViewManager().removeView(cameraId, this);
         return "";
      } catch (java.lang.Exception e) {
         // Any exception, including malformed args JSON, maps to code 2101.
         return CacheFileUtils.buildErrorJson("removeCamera", e, 2101);
      }
   }
   @java.lang.Override
   public java.lang.String getApiName() {
      return "removeCamera";
   }
}
