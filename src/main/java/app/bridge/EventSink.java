/*
 * Event dispatcher that also sends named events and callback results as JSON strings.
 */
package app.bridge;

public interface EventSink extends EventDispatcher {

    public void sendEvent(String event, String eventParamJSONStr);

    public void sendResult(String callbackId, String resultJSONStr);
}
