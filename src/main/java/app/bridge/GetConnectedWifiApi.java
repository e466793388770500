package app.bridge;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.api.BaseApiHandler;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API "getConnectedWifi": the Wi-Fi the device is connected to, {"wifi": {SSID, BSSID}}.
 */
public class GetConnectedWifiApi extends BaseApiHandler {

    public GetConnectedWifiApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        WifiManager wifi = (WifiManager) AppbrandContext.getInst().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            callbackFail("wifi is not connected", null, 0);
            return;
        }
        try {
            JSONObject data = new JSONObject().put("SSID", info.getSSID()).put("BSSID", info.getBSSID());
            callbackOk(null, new JSONObject().put("wifi", data));
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "getConnectedWifi";
    }
}
