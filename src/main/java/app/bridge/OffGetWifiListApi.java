package app.bridge;

import app.api.BaseApiHandler;

/**
 * API "offGetWifiList": the page stops getting the Wi-Fi list event.
 */
public class OffGetWifiListApi extends BaseApiHandler {

    public OffGetWifiListApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        GetWifiListApi.listening = false;
        callbackOk(null, null);
    }

    @Override
    public String getApiName() {
        return "offGetWifiList";
    }
}
