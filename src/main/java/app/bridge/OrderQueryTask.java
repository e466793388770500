/*
 * Checks a game payment order with the server, polling by trade number until the server reports
 * err_no 0 or three attempts have run. Each attempt builds a query URL from the manager's app id,
 * application id and session token. It sends the URL through the shared request executor and reads
 * err_no and message from the JSON body. The last err_no and message go to the pay callback, and
 * then the static GamePayManager.isPaying flag is cleared.
 */
package app.bridge;

import android.text.TextUtils;

import app.api.ctrl.ResultHandler;
import app.host.AppEnvironment;
import app.schema.RequestExecutor;
import app.util2.CommonUtils;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderQueryTask implements BackgroundAction {
  public final JSONObject order;
  public final GamePayManager.PayCallback callback;
  public final GamePayManager gamePayManager;

  public OrderQueryTask(GamePayManager gamePayManagerVar, JSONObject order, GamePayManager.PayCallback callback) {
    this.gamePayManager = gamePayManagerVar;
    this.order = order;
    this.callback = callback;
  }

  @Override
  public Object get() {
    String trade_no = this.order.optString("trade_no");
    int attempt = 0;
    // If no attempt yields a parseable body, errNo stays -1 and this message is kept; e.g. three
    // empty responses report (-1, "check order fail").
    String message = "check order fail";

    int errNo;
    // up to three queries, one second apart, until the server reports err_no 0
    for(errNo = -1; attempt < 3; ++attempt) {

      if (attempt > 0) {
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException e) {
          AppBrandLogger.stacktrace(6, "TmgGamePayManager", e.getStackTrace());
        }
      }

      RequestExecutor executor = RequestExecutor.Holder.INSTANCE;
      GamePayManager gamePayManagerVar = this.gamePayManager;
      String baseUrl = AppEnvironment.getInstance().baseUrl;

      StringBuilder sb = new StringBuilder();
      baseUrl = CommonUtils.appendTwoStrings(sb, baseUrl, "/api/apps/game/payment/query");
      StringBuilder urlBuilder = new StringBuilder(baseUrl);
      urlBuilder.append("?app_id=").append(gamePayManagerVar.getMiniAppId());
      urlBuilder.append("&trade_no=").append(trade_no);
      urlBuilder.append("&aid=").append(gamePayManagerVar.getApplicationId());
      // the session token is kept out of the logged URL
      String loggedUrl = urlBuilder.toString() + "&session=***";
      urlBuilder.append("&session=").append(gamePayManagerVar.getSessionToken());
      AppBrandLogger.d("TmgGamePayManager", new Object[]{"getCheckOrderRequestUrl == ", loggedUrl});

      baseUrl = executor.execute(urlBuilder.toString()).body();

      AppBrandLogger.d("TmgGamePayManager", new Object[]{"checkOrderJsonStr == ", baseUrl});
      if (!TextUtils.isEmpty((CharSequence)baseUrl)) {
        try {
          JSONObject json = new JSONObject((String)baseUrl);
          // optInt returns 0 when err_no is absent, so a body without it ends the loop as success;
          // any other code leads to another attempt.
          errNo = json.optInt("err_no");
          message = json.optString("message");
          if (errNo == 0) {
            break;
          }
        } catch (JSONException e) {
          AppBrandLogger.stacktrace(6, "TmgGamePayManager", e.getStackTrace());
        }
      }
    }

    ((ResultHandler) this.callback).onResult(errNo, message);
    // The flag is cleared after the callback on every path out of the loop.
    GamePayManager.isPaying = false;


    return null;
  }
}
