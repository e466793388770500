package app.bridge;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.api.BaseApiHandler;
import app.api.JsCoreBridge;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API "getWifiList": the Wi-Fi networks the device last saw; a page listening (onGetWifiList) gets
 * them as the "onGetWifiList" event.
 */
public class GetWifiListApi extends BaseApiHandler {
    public static boolean listening;

    public GetWifiListApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        WifiManager wifi = (WifiManager) AppbrandContext.getInst().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            callbackFail("wifi unavailable", null, 0);
            return;
        }
        try {
            JSONArray list = new JSONArray();
            for (ScanResult result : wifi.getScanResults()) {
                list.put(new JSONObject().put("SSID", result.SSID).put("BSSID", result.BSSID)
                        .put("signalStrength", result.level));
            }
            callbackOk(null, null);
            if (listening) {
                JsCoreBridge js = MiniAppContext.getInstance().getJsCore();
                js.sendMsgToJsCore("onGetWifiList", new JSONObject().put("wifiList", list).toString());
            }
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "getWifiList";
    }
}
