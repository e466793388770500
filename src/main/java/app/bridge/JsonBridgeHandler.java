/*
 * ApiBridge extension that sends an API call with a JSON payload, or sends or requests one with a
 * JsonCallback for the result, each keyed by API name and callback id.
 */
package app.bridge;

import org.json.JSONObject;

public abstract interface JsonBridgeHandler extends ApiBridge {

    void send(String apiName, String callbackId, JSONObject paramsJson);

    void sendWithCallback(String apiName, String callbackId, JsonCallback jsonCallback);

    void requestWithCallback(String apiName, String callbackId, JsonCallback jsonCallback);
}
