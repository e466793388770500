/*
 * Runs an in-game payment in three stages. It checks the user session, requests an order from the
 * backend through a URL built from mini-app info and the caller's JSON parameters, then hands the
 * order data to the host app's PayDepend. A single static isPaying flag, claimed under payLock,
 * lets only one payment run at a time. Each failure path reports through the callback and clears
 * the flag. A successful hand-off to the host leaves the flag set for the host pay flow. The
 * shared instance is reached through InstanceHolder.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.Log;

import app.common.util.CacheFileUtils;
import app.core.AppActivity;
import app.core.AppHolder;
import app.core.config.InitParams;
import app.core.host.depend.HostDependManager;
import app.feature.PayDepend;
import app.host.AppEnvironment;
import app.host.MiniAppContext;
import app.host.ctrl.GamePayApiHandler;
import app.schema.RequestExecutor;
import app.host.report.EventReporter;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayManager {


    public interface PayCallback {
    }

    /**
     * Guards the check-and-set of isPaying so that two concurrent pay calls cannot both claim it;
     * the lock is per instance, but the instance is the holder's single one.
     */
    public final Object payLock = new Object();
    /**
     * Holds the "data" object of the last order response with err_no 0; this is what launchHostPay
     * receives.
     */
    public JSONObject payResultData;
    /**
     * Volatile so that a value cleared on the IO worker or in launchHostPay is seen by later pay
     * calls; it is only set to true inside pay's synchronized block.
     */
    public static volatile boolean isPaying;

    /**
     * The instance is created on first access to the holder class, and JVM class initialisation
     * makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final PayManager instance = new PayManager();
    }

    private PayManager() {
    }

    /**
     * URL-encodes a query value as UTF-8, so "My Game" becomes "My+Game". A null value stays null,
     * which StringBuilder.append writes as the text "null". On an encoding error the raw value is
     * returned.
     */
    private static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Returns an empty string when init params are missing, so the aid query value is blank
     * instead of the call failing.
     */
    public final String getApplicationId() {
        InitParams initParams = AppbrandContext.getInst().getInitParams();
        if (initParams != null) {
            return initParams.applicationId;
        } else {
            AppBrandLogger.e("TmgGamePayManager", "getApplicationId initParams is null");
        }
        return "";
    }

    public final String getMiniAppId() {
        AppInfoEntity appInfo = MiniAppContext.getInst().appInfo;
        if (appInfo != null) {
            return appInfo.appId;
        } else {
            AppBrandLogger.e("TmgGamePayManager", "getMiniAppId appInfo is null");
            return "";
        }

    }

    public final String getMiniAppName() {
        AppInfoEntity appInfo = MiniAppContext.getInst().appInfo;
        if (appInfo != null) {
            return appInfo.appName;
        } else {
            AppBrandLogger.e("TmgGamePayManager", "getMiniAppName appInfo is null");
            return "";
        }
    }

    /**
     * Reads the cached session for the current app id; pay treats an empty value as not logged in.
     */
    public final String getSessionToken() {
        String session = CacheFileUtils.getSession(((MiniAppContext) AppHolder.getInst()).appInfo.appId);
        return session;
    }

    /**
     * Builds the order URL from the base URL and fixed path, the app and host ids, the encoded app
     * name (used as both subject and body), session, group id and platform. If paramsJson parses,
     * the encoded currency, quantity, mode, env, zone, platform and offer fields are added. For
     * example, {"buyQuantity":10} gives "&buy_quantity=10", and the other optional fields come out
     * empty.
     */
    public static String buildOrderUrl(PayManager payManager, String paramsJson) {
        JSONObject paramsObject = null;
        try {
            // Malformed paramsJson is only logged; paramsObject stays null and the optional fields
            // are left out of the URL.
            paramsObject = new JSONObject(paramsJson);
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "TmgGamePayManager", e.getStackTrace());
        }
        StringBuilder stringBuilder = new StringBuilder(AppEnvironment.getInstance().baseUrl + "/api/apps/game/payment/new");
        stringBuilder.append("?app_id=").append(payManager.getMiniAppId()).append("&aid=").append(payManager.getApplicationId()).append("&trade_type=").append("SDK").append("&subject=").append(encodeValue(payManager.getMiniAppName())).append("&body=").append(encodeValue(payManager.getMiniAppName())).append("&session=").append(payManager.getSessionToken()).append("&").append("group_id").append("=").append(GameGroupManager.Holder.instance.getGroupId()).append("&__device_platform=Android");
        String nativeSdkVersion = EventReporter.getSdkVersion();
        if (paramsObject != null) {
            stringBuilder.append("&currency=").append(encodeValue(paramsObject.optString("currencyType"))).append("&buy_quantity=").append(encodeValue(paramsObject.optString("buyQuantity"))).append("&mode=").append(encodeValue(paramsObject.optString("mode"))).append("&env=").append(encodeValue(paramsObject.optString("env"))).append("&zone_id=").append(encodeValue(paramsObject.optString("zoneId"))).append("&platform=").append(encodeValue(paramsObject.optString("platform"))).append("&offer_id=").append(encodeValue(paramsObject.optString("offerId"))).append("&__native_sdk_version=");
            // A caller-supplied __native_sdk_version overrides the version from EventReporter;
            // both branches end with the key, so the value is appended once below.
            nativeSdkVersion = paramsObject.optString("__native_sdk_version", nativeSdkVersion);
        } else {
            stringBuilder.append("&__native_sdk_version=");
        }
        stringBuilder.append(encodeValue(nativeSdkVersion));
        AppBrandLogger.d("TmgGamePayManager", "getOrderRequestUrl == ", stringBuilder.toString());
        return stringBuilder.toString();
    }

    public void pay(final String paramsJson, final PayCallback callback) {
        AppBrandLogger.d("TmgGamePayManager", "PAY mIsPaying == ", isPaying);
        // The flag is checked and claimed atomically; a second caller gets error code 2 instead of
        // starting another order.
        synchronized (this.payLock) {
            if (isPaying) {
                ((GamePayApiHandler.Callback) callback).onFailed(2, "is paying");
                return;
            }
            isPaying = true;
        }

        // A missing login is reported before any network work, and the flag is released at once.
        if (TextUtils.isEmpty(this.getSessionToken())) {
            ((GamePayApiHandler.Callback) callback).onFailed(-16000, "user is not login");
            isPaying = false;
        } else {

            // The order request runs in a task on the IO pool (set below), so the network call
            // stays off the calling thread.
            ResultTask payTask = ResultTask.create(new Supplier() {
                @Override
                public Object get() {
                    try {

                        String response = RequestExecutor.Holder.instance.request(PayManager.buildOrderUrl(PayManager.this, paramsJson)).getBody();
                        AppBrandLogger.d("TmgGamePayManager", "game pay result == ", response);
                        JSONObject responseObject;
                        if (TextUtils.isEmpty(response)) {
                            ((GamePayApiHandler.Callback) callback).onFailed(6, "request fail");
                        } else {
                            responseObject = new JSONObject(response);

                            // err_no 0 means the order was created; any other value is passed to
                            // the callback with the server's message unchanged.
                            if (responseObject.optInt("err_no") == 0) {
                                PayManager.this.payResultData = responseObject.optJSONObject("data");
                                // the paying flag is cleared by the host pay flow from here on
                                PayManager.launchHostPay(PayManager.this, PayManager.this.payResultData, callback, paramsJson);
                                return null;
                            } else {
                                ((GamePayApiHandler.Callback) callback).onFailed(responseObject.optInt("err_no"), responseObject.optString("message"));
                            }
                        }
                        // Empty responses and server errors reach this point and release the flag.
                        isPaying = false;
                        return null;

                    } catch (Exception e) {
                        AppBrandLogger.e("TmgGamePayManager", "pay fail", e);
                        ((GamePayApiHandler.Callback) callback).onFailed(6, "other err msg == " + Log.getStackTraceString(e));
                        isPaying = false;
                        return null;
                    }
                }
            });
            payTask.scheduler = ThreadPools.io;
            // No task callback is passed, because results are delivered through PayCallback inside
            // the task.
            payTask.start((TaskResultCallback) null);
        }
    }

    /**
     * Opens the host payment on the current activity. A missing activity, a missing order, no
     * PayDepend, or false from the host's pay each report code 6 and clear isPaying. When the host
     * accepts, the flag stays set.
     */
    public static void launchHostPay(PayManager payManager, JSONObject orderJsonObject, PayCallback callback, String paramsJson) {
        AppActivity activity = AppbrandContext.getInst().getCurrentActivity();
        if (activity == null) {
            ((GamePayApiHandler.Callback) callback).onFailed(6, "current activity is null");
            isPaying = false;
        } else if (orderJsonObject == null) {
            ((GamePayApiHandler.Callback) callback).onFailed(6, "orderJsonObject is null");
            isPaying = false;
        } else {
            PayDepend payDepend = HostDependManager.instance.hostDepend.payDepend;
            // A host with no PayDepend registered is treated the same as a host that refuses the
            // payment.
            boolean ret = payDepend != null ? payDepend.pay(activity, orderJsonObject, paramsJson) : false;
            if (!ret) {
                ((GamePayApiHandler.Callback) callback).onFailed(6, "host app do not support pay");
                isPaying = false;
            }
        }
    }
}
