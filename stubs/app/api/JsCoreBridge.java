// Stand-in for the mini-app runtime's JS core channel: the host's messages to the game's JS (event name and JSON text). The JS engine is not rebuilt; the channel keeps what was sent. As the game's side of the API runtime, a call made to it (a task's state event) is sent as that event. Called members only.
package app.api;

public class JsCoreBridge implements app.bridge.ApiRuntime {
    public static class Message {
        public final String event;
        public final String data;

        public Message(String event, String data) {
            this.event = event;
            this.data = data;
        }
    }

    public final java.util.List<Message> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void sendMsgToJsCore(String event, String data) {
        sent.add(new Message(event, data));
    }

    public void sendMsgToJsCore(String event, String data, int jsContextId) {
        sendMsgToJsCore(event, data);
    }

    public void sendArrayBufferDataToJsCore(String event, app.bridge.ArrayBufferData data,
                                            mini.buffer.ArrayBufferCallback.Listener listener) {
        sendMsgToJsCore(event, data.data.toString());
    }

    @Override
    public app.bridge2.context.ContextInterface getContext() {
        return app.host.MiniAppContext.getInstance().getServiceRegistry();
    }

    @Override
    public app.bridge.Decision handleInvoke(app.bridge.ApiParamParser call) {
        sendMsgToJsCore(call.apiName, call.rawParams);
        return app.bridge.Decision.ALLOWED;
    }
}
