/*
 * Implements the synchronous createMoreGamesButton API. It parses the JSON arguments, builds a
 * text or image game button and registers it with the GameButtonManager singleton. It then
 * attaches a click listener that opens the more-games entrance. On success the result carries the
 * new button's id. Otherwise it carries an error for a bad type, an unresolved image, a missing
 * manager or an exception during parsing or creation.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.HashMap;

import org.json.JSONObject;

import app.lib.ui.widget.game.button.GameButtonFactory;
import app.depend.AppActivity;
import app.mini.runtime.view.game.button.ButtonStyleParser;
import app.mini.runtime.view.game.button.GameButton;
import app.host.game.button.GameButtonManager;
import app.mini.runtime.view.game.button.RunnableClickListener;

public class MoreGamesButtonHandler extends SyncInvokeApiHandler {
   public MoreGamesButtonHandler(String args) {
      super(args);
   }

   public MoreGamesButtonHandler(String args, int callbackId, ErrorCallback callback) {
      super(args, callbackId, callback);
   }

   @Override
   public String invoke() {
      AppBrandLogger.d("tma_ApiCreateMoreGamesBtnCtrl", "r49403: createMoreGamesButton()");
      AppActivity activity = AppbrandContext.getInst().getCurrentActivity();
      try {
         JSONObject params = new JSONObject(this.args);
         String type = params.getString("type");
         // Any other string fails here; a missing type makes getString throw instead, and the
         // catch below reports it as a parse error.
         if(!TextUtils.equals(type, "text") && !TextUtils.equals(type, "image")) {
            return this.makeResult(false, "error params.type");
         }

         JSONObject style = params.getJSONObject("style");
         GameButton button;
         if(TextUtils.equals(type, "image")) {
            StringBuilder errorMessage = new StringBuilder();
            // An empty resolved path ends the call with whatever text resolveImagePath left in
            // errorMessage.
            String imagePath = GameButtonFactory.resolveImagePath(true, params.getString("image"), errorMessage);
            if(TextUtils.isEmpty(imagePath)) {
               return this.makeResult(false, String.valueOf(errorMessage));
            }
            button = GameButtonFactory.createImageButton(activity, ButtonStyleParser.parse(null, activity, imagePath, style));
         } else {
            button = GameButtonFactory.createTextButton(activity, ButtonStyleParser.parse(null, activity, params.getString("text"), style));
         }

         // The button is created before this check, so when no manager instance exists the created
         // button is never registered and the call fails.
         GameButtonManager manager = GameButtonManager.instance;
         if(manager == null) {
            return this.makeResult(false, "render activity not found");
         }

         int buttonId = manager.addButton(button);
         // The id from addButton is captured in the listener, so the click message sent to JS
         // names this button; the same id is returned as a string under buttonId.
         MoreGamesClickListener clickListener = new MoreGamesClickListener(activity, params, buttonId);
         button.view.setOnClickListener(new RunnableClickListener(clickListener));
         HashMap<String, Object> data = new HashMap<>();
         data.put("buttonId", String.valueOf(buttonId));
         return this.makeResultWithData(true, data, null, null);
      } catch (Exception e) {
         AppBrandLogger.eWithThrowable("tma_ApiCreateMoreGamesBtnCtrl", "json args parse error", e);
         return this.makeResult(false, "args parse error," + e.getMessage());
      }
   }

   @Override
   public String getApiName() {
      return "createMoreGamesButton";
   }
}
