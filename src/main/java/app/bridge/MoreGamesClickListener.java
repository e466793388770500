/*
 * Runs when a more-games button is clicked. It triggers the more-games entrance with the
 * appLaunchOptions array from the creating call's params and passes the parsed result to
 * GameJumpHelper. It then sends the JS core a click message carrying the button's id.
 */
package app.bridge;

import android.support.v4.app.FragmentActivity;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.depend.AppHolder;
import app.api.JsCoreBridge;
import app.host.MiniAppContext;

public class MoreGamesClickListener implements Runnable {
   public final int buttonId;
   public final FragmentActivity activity;
   public final JSONObject params;

   @Override
   public void run() {
      AppBrandLogger.d("tma_ApiCreateMoreGamesBtnCtrl", "r49403: onClickMoreGamesButton");
      // optJSONArray yields null when params holds no appLaunchOptions array, and that null is
      // passed on as is.
      String result = MoreGameManager.inst().onV1EntranceTrigger(this.activity, this.params.optJSONArray("appLaunchOptions"), true);
      AppBrandLogger.d("tma_ApiCreateMoreGamesBtnCtrl", "r49403: result: " + result);
      GameJumpHelper.onEntranceResult(ResultParser.parse(result), result, true);
      String id = String.valueOf(this.buttonId);
      JSONObject message = new JSONObject();

      try {
         message.put("buttonId", id);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // The cast fails if AppHolder.get() returns another type; without a JS core the click
      // message is not sent.
      JsCoreBridge jsRuntime = ((MiniAppContext)AppHolder.get()).getJsCore();
      if(jsRuntime != null) {
         jsRuntime.sendMsgToJsCore("onClickMoreGamesButton", message.toString());
      }

   }

   public MoreGamesClickListener(FragmentActivity activity, JSONObject params, int buttonId) {
      this.activity = activity;
      this.params = params;
      this.buttonId = buttonId;
   }
}
