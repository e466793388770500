/*
 * Handles the updateTextArea render API by posting a native view update to the main thread and
 * returning an ok result at once. The update reads inputId from the arguments and passes the full
 * argument string to the native view manager.
 */
package app.bridge;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapp.WebViewManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;

import app.host.api.RenderApiHandler;

public class UpdateTextAreaHandler extends RenderApiHandler {
   public UpdateTextAreaHandler(app.render.RenderView render, String args, int callbackId) {
      super(render, args, callbackId);
   }

   @Override
   public String act() {
      try {
         AppbrandContext.mainHandler.post(new Runnable() {
            @Override
            public void run() {
               try {
                  // optInt gives 0 when inputId is absent; errors in this posted task are only
                  // logged, because the result has already been returned.
                  int inputId = (new JSONObject(UpdateTextAreaHandler.this.args)).optInt("inputId");
                  UpdateTextAreaHandler.this.render.getNativeViewManager().updateView(inputId, UpdateTextAreaHandler.this.args, null);
               } catch (Exception e) {
                  AppBrandLogger.stacktrace(6, "WebEventHandler", e.getStackTrace());
               }

            }
         });
         JSONObject result = new JSONObject();
         result.put("errMsg", this.buildErrMsg("updateTextArea", "ok"));
         return result.toString();
      } catch (Exception e) {
         AppBrandLogger.stacktrace(6, "WebEventHandler", e.getStackTrace());
         ApiCallResult.Builder builder = ApiCallResult.Builder.create("updateTextArea");
         builder.appendError(e);
         return builder.build().toString();
      }
   }

   @Override
   public String getApiName() {
      return "updateTextArea";
   }
}
