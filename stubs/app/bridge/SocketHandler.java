// Stand-in for the mini-app runtime's socket session of one socket task: its okhttp WebSocket, its state (1 open, 2
// closed), transport, log tag and detail, and the task's callback; a close ends the task with its close event.
// Called members only.
package app.bridge;

import app.bridge.net.socket.api.event.model.SocketEvent;

import com.bytedance.bdp.appbase.service.protocol.request.entity.SocketStateType;

import okhttp3.WebSocket;

public class SocketHandler {
    public final String tag = "tma_SocketTask";
    public final String detail;
    public final SocketTasks.TaskCallback callback;
    public WebSocket webSocket;
    public String transport;
    public int state;

    public SocketHandler(String url, SocketTasks.TaskCallback callback) {
        this.detail = "url:" + url;
        this.callback = callback;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void onSocketClosed(int code, String reason) {
        setState(2);
        int socketId = callback.socketId;
        SocketTasks.Manager manager = SocketTasks.Manager.INSTANCE;
        SocketEvent event = new SocketEvent(socketId, SocketStateType.ON_CLOSE, manager.getSocketType(socketId),
                manager.getProtocolType(socketId), null, null, null);
        event.code = code;
        event.reason = reason;
        manager.removeTask(socketId);
        callback.listener.onEvent(event);
    }
}
