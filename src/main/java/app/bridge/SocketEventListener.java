/*
 * Receives OkHttp WebSocket callbacks for one SocketHandler and passes them on to its listener. An
 * open, a text or binary message and a failure each become a SocketEvent carrying the socket id
 * from the handler's SocketTasks.TaskCallback and the socket and protocol types held by
 * SocketTasks.Manager. That event goes to the callback's SocketEventDispatcher. onOpen also stores
 * the WebSocket and sets the handler's state and transport, onFailure removes the task from the
 * manager, and the close is handed to the handler's onSocketClosed.
 */
package app.bridge;

import android.util.Log;

import app.bridge.net.socket.api.event.model.SocketEvent;

import com.bytedance.bdp.appbase.service.protocol.request.entity.SocketStateType;
import com.tt.miniapphost.AppBrandLogger;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketEventListener extends WebSocketListener {

    public final SocketHandler session;

    public SocketEventListener(SocketHandler session) {
        this.session = session;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The WebSocket is stored under the handler's own lock, so code that synchronizes on the
        // handler sees it once set.
        synchronized (session) {
            session.webSocket = webSocket;
        }
        String handshake = null;
        // handshake stays null when there is no response or the response has no TLS handshake, as
        // on a plain connection.
        if (response != null && response.handshake() != null) {
            handshake = response.handshake().toString();
        }
        AppBrandLogger.d(session.tag, "onOpen:", session.detail, "\n" + handshake, "\nTransportProtocol：tcp");
        // State and transport are set before the listener is told, so code reached from the
        // ON_OPEN event sees state 1 and transport "tcp".
        session.setState(1);
        session.transport = "tcp";

        // The callback is cast to SocketTasks.TaskCallback and its listener to
        // SocketEventDispatcher. When either is null the event is dropped after logging.
        if (session.callback != null) {
            SocketTasks.TaskCallback taskCallback = (SocketTasks.TaskCallback) session.callback;
            if (taskCallback.listener != null) {
                int socketId = taskCallback.socketId;
                SocketEvent event = new SocketEvent(socketId, SocketStateType.ON_OPEN,
                        SocketTasks.Manager.INSTANCE.getSocketType(socketId),
                        SocketTasks.Manager.INSTANCE.getProtocolType(taskCallback.socketId), handshake, null, null);
                ((SocketEventDispatcher) taskCallback.listener).onEvent(event);
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // A null text is passed on as an empty string, so the event always carries a message.
        String message = text == null ? "" : text;
        AppBrandLogger.d(session.tag, new StringBuilder("onMessage text:『").append(message).append("』").append(session.detail).toString());

        if (session.callback != null) {
            SocketTasks.TaskCallback taskCallback = (SocketTasks.TaskCallback) session.callback;
            if (taskCallback.listener != null) {
                int socketId = taskCallback.socketId;
                SocketEvent event = new SocketEvent(socketId, SocketStateType.ON_MESSAGE,
                        SocketTasks.Manager.INSTANCE.getSocketType(socketId),
                        SocketTasks.Manager.INSTANCE.getProtocolType(taskCallback.socketId), null, message, null);
                ((SocketEventDispatcher) taskCallback.listener).onEvent(event);
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString byteString) {
        // Binary frames are copied into a byte array, with null becoming an empty array. The array
        // goes in the event's byte slot while the text slot stays null.
        byte[] bytes = byteString != null ? byteString.toByteArray() : new byte[0];
        AppBrandLogger.d(session.tag, new StringBuilder("onMessage byte:『").append(Arrays.toString(bytes)).append("』").append(session.detail).toString());

        if (session.callback != null) {
            SocketTasks.TaskCallback taskCallback = (SocketTasks.TaskCallback) session.callback;
            if (bytes != null && taskCallback.listener != null) {
                int socketId = taskCallback.socketId;
                SocketEvent event = new SocketEvent(socketId, SocketStateType.ON_MESSAGE,
                        SocketTasks.Manager.INSTANCE.getSocketType(socketId),
                        SocketTasks.Manager.INSTANCE.getProtocolType(taskCallback.socketId), null, null, bytes);
                ((SocketEventDispatcher) taskCallback.listener).onEvent(event);
            }
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        AppBrandLogger.d(session.tag, "onFailure:", session.detail, t != null ? Log.getStackTraceString(t) : "");

        if (session.callback != null) {
            SocketTasks.TaskCallback taskCallback = (SocketTasks.TaskCallback) session.callback;
            if (taskCallback.listener != null) {
                int socketId = taskCallback.socketId;
                SocketEvent event = new SocketEvent(socketId, SocketStateType.ON_FAIL,
                        SocketTasks.Manager.INSTANCE.getSocketType(socketId),
                        SocketTasks.Manager.INSTANCE.getProtocolType(taskCallback.socketId), null, null, null);
                ((SocketEventDispatcher) taskCallback.listener).onEvent(event);
            }
            // The task is removed whenever a callback exists, even when no listener was notified.
            SocketTasks.Manager.INSTANCE.removeTask(taskCallback.socketId);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Closing only logs the code and reason, and the handler is notified later, in onClosed.
        AppBrandLogger.d(session.tag, String.format(Locale.getDefault(), "onClosing:『%d：%s』", code, reason), session.detail);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        session.onSocketClosed(code, reason);
    }
}
