/*
 * Handles the synchronous "createInteractiveButton" call. It parses the JSON args, builds a text
 * or image game button and registers it with the game button manager. Clicks on the button run an
 * InteractiveButtonClickTask. The "more_game_fixed_btn" native type only stores launch options and
 * builds no button. "more_game_define_btn" stores them too and can fall back to a configured
 * image. Optional preload images are resolved and handed to a worker, and the result carries the
 * new button id.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiErrors;
import app.depend.AppActivity;
import app.host.game.button.GameButtonManager;
import app.lib.ui.widget.game.button.GameButtonFactory;
import app.mini.runtime.view.game.button.ButtonStyleParser;
import app.mini.runtime.view.game.button.GameButton;
import app.mini.runtime.view.game.button.RunnableClickListener;

/**
 * 创建互动按钮api
 */
public class CreateInteractiveButtonApi extends SyncInvokeApiHandler {

  @Override
  public String getApiName() {
    return "createInteractiveButton";
  }

  public CreateInteractiveButtonApi(String args) {
    super(args);
  }

  public CreateInteractiveButtonApi(String args, int callbackId, ErrorCallback callback) {
    super(args, callbackId, callback);
  }

  /**
   * Any JSON or runtime exception is turned into an "args parse error," result, for example a
   * missing "type", "style", "image" or "text" key read with getString.
   */
  @Override public String invoke() {
    AppActivity currentActivity = AppbrandContext.getInst().getCurrentActivity();
    try {
      JSONObject jsonObject = new JSONObject(this.args);
      String nativeType = jsonObject.optString("nativeType");

      // A fixed more-game button needs an appLaunchOptions array; it stores the array and returns
      // success without building a view.
      if ("more_game_fixed_btn".equalsIgnoreCase(nativeType)) {
        JSONArray appLaunchOptionsData = jsonObject.optJSONArray("appLaunchOptions");

        if (appLaunchOptionsData == null) {
          return appNotRunning(ApiErrors.invalidParam("appLaunchOptions"));
        }
        MoreGameStore.Holder.INSTANCE.launchOptions.updateLaunchOptions(appLaunchOptionsData);

        AppBrandLogger.d("_MG_O.api", "callCreateMGFixedBtn: " + jsonObject);
        return makeOkResult();
      }

      // 把启动参数传进去
      if ("more_game_define_btn".equalsIgnoreCase(nativeType)) {
        // This is null when the key is absent; it is passed on as is, and button creation
        // continues below.
        JSONArray appLaunchOptionsData = jsonObject.optJSONArray("appLaunchOptions");
        MoreGameStore.Holder.INSTANCE.launchOptions.updateLaunchOptions(appLaunchOptionsData);
      }

      String type = jsonObject.getString("type");
      // Only "text" and "image" are accepted; for example, type "video" returns "error
      // params.type".
      if (!TextUtils.equals(type, "text") && !TextUtils.equals(type, "image")) {
        return makeResult(false, "error params.type");
      }
      JSONObject styleJson = jsonObject.getJSONObject("style");
      GameButton button;
      if (TextUtils.equals(type, "image")) {
        StringBuilder message = new StringBuilder();
        // An empty path means the image was not resolved; message then supplies the error text
        // returned below for non-define buttons.
        String path = GameButtonFactory.resolveImagePath(true, jsonObject.getString("image"), message);
        if (TextUtils.isEmpty(path)) {
          if ("more_game_define_btn".equalsIgnoreCase(nativeType)) {
            // Define buttons fall back to the configured button image; if that is empty too, an
            // error result with "no button image" is returned.
            path = MoreGameStore.Holder.INSTANCE.getButtonConfig().imagePath;
            if (TextUtils.isEmpty(path)) {
              ApiCallResult.Builder result = ApiCallResult.Builder.create("createInteractiveButton");
              result.errMsg = "no button image";
              return result.build().toString();
            }
          } else {
            return makeResult(false, String.valueOf(message));
          }
        }
        button = GameButtonFactory.createImageButton(currentActivity, ButtonStyleParser.parse(null,
                currentActivity,
                path,
                styleJson
        ));
      } else {
        button = GameButtonFactory.createTextButton(currentActivity, ButtonStyleParser.parse(null,
                currentActivity,
                jsonObject.getString("text"),
                styleJson
        ));
      }

      // This is checked after the button object is built; with no manager instance the button is
      // never added and an error is returned.
      GameButtonManager renderer = GameButtonManager.instance;
      if (renderer == null) {
        return makeResult(false, "render activity not found");
      }
      // The id from addButton is the one both the click event and the result carry.
      int buttonId = renderer.addButton(button);

      InteractiveButtonClickTask task = new InteractiveButtonClickTask(nativeType, buttonId);

      // 点击回调触发处理
      button.view.setOnClickListener(new RunnableClickListener(task));

      // 接入预加载
      JSONObject dataObj = jsonObject.optJSONObject("data");
      if (dataObj != null) {
        JSONArray preloadImageList = dataObj.optJSONArray("preloadImageList");
        // 接入预加载
        if (preloadImageList != null && preloadImageList.length() > 0) {
          List<String> localPathListForPreloadImage = new ArrayList<>();
          // Entries that resolve to null are skipped; a worker preload task starts only if at
          // least one path remains.
          for (int pi = 0; pi < preloadImageList.length(); pi++) {
            String localPath = GameButtonFactory.resolveImagePath(true, preloadImageList.optString(pi), null);
            if (localPath != null) {
              localPathListForPreloadImage.add(localPath);
            }
          }
          if (!localPathListForPreloadImage.isEmpty()) {
            TaskRunner.runOnWorker(new PreloadImagesTask(localPathListForPreloadImage));
          }
        }
      }

      HashMap<String, Object> data = new HashMap<>();
      // The id is sent as a string here, so id 3 becomes "3".
      data.put("buttonId", String.valueOf(buttonId));
      return makeDataResult(true, data, null, null);
    } catch (Exception e) {
      AppBrandLogger.eWithThrowable("createInteractiveBtn", "json args parse error", e);
      return makeResult(false, "args parse error," + e.getMessage());
    }
  }
}
