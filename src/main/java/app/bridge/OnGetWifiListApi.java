package app.bridge;

import app.api.BaseApiHandler;

/**
 * API "onGetWifiList": the page starts getting the Wi-Fi list event.
 */
public class OnGetWifiListApi extends BaseApiHandler {

    public OnGetWifiListApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        GetWifiListApi.listening = true;
        callbackOk(null, null);
    }

    @Override
    public String getApiName() {
        return "onGetWifiList";
    }
}
