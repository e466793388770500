package app.bridge;

import app.bridge.net.socket.api.event.model.SocketEvent;
import app.bridge2.api.callback.ApiResult;
import app.common.util.CacheFileUtils;

/**
 * Brings one socket task's events to the runtime that made the task, as the task's state event: open
 * (with the handshake as header), a text or binary message, error, or close with its code and reason.
 */
public final class SocketEventDispatcher {
    public final ThrowableFormatter handler;
    public final ApiParamParser call;
    public final String eventName;

    public SocketEventDispatcher(ThrowableFormatter handler, ApiParamParser call, String eventName) {
        this.handler = handler;
        this.call = call;
        this.eventName = eventName;
    }

    public void onEvent(SocketEvent event) {
        ApiResult params = new ApiResult();
        params.put("socketTaskId", event.socketId);
        params.put("state", event.state.state);
        params.put("header", event.header);
        params.put("data", event.message);
        params.put("__nativeBuffers__", event.data == null ? null : CacheFileUtils.toBufferArray(event.data, true));
        params.put("code", event.code);
        params.put("reason", event.reason);
        call.runtime.handleInvoke(ApiParamParser.Builder.create(handler.router, eventName, params).build());
    }
}
