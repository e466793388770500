/*
 * Click action for buttons made by createInteractiveButton. A define-type more-game button first
 * triggers the more-game "define" entrance. Then an "onClickInteractiveButton" event carrying the
 * button id is sent to the JS core.
 */
package app.bridge;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.JsCoreBridge;
import app.host.MiniAppContext;
import app.depend.AppHolder;

public class InteractiveButtonClickTask implements Runnable {

  public final String nativeType;
  public final int buttonId;

  public InteractiveButtonClickTask(String nativeType, int buttonId) {
    this.nativeType = nativeType;
    this.buttonId = buttonId;
  }

  @Override
  public void run() {
    if ("more_game_define_btn".equalsIgnoreCase(nativeType)) {
      MoreGameManager.inst().onV2EntranceTrigger("define");
    }

    JSONObject data = new JSONObject();
    try {
      // buttonId goes in as a number here, giving {"buttonId":3} for id 3.
      data.put("buttonId", buttonId);
    } catch (JSONException e) {
      AppBrandLogger.e("createInteractiveBtn", e.getMessage(), e);
    }

    JsCoreBridge core = ((MiniAppContext) AppHolder.getInst()).getJsBridge();
    // Without a JS bridge the click event is dropped.
    if (core == null) {
      return;
    }
    core.sendMsgToJsCore("onClickInteractiveButton", data.toString());
  }
}
