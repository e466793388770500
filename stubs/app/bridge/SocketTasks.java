// Stand-in for the mini-app runtime's socket tasks: a task's callback (its id and the listener of its events) and the
// manager that opens each task's WebSocket with okhttp (SocketEventListener hears it) and keeps its session by id.
// Called members only.
package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocketTasks {
    public static class TaskCallback {
        public final int socketId;
        public final SocketEventDispatcher listener;

        TaskCallback(int socketId, SocketEventDispatcher listener) {
            this.socketId = socketId;
            this.listener = listener;
        }
    }

    public static class Manager {
        public static final Manager INSTANCE = new Manager();
        private final AtomicInteger ids = new AtomicInteger();
        private final Map<Integer, SocketHandler> tasks = new ConcurrentHashMap<>();

        /** Opens a socket to url, asking for the sub-protocols, under a new task id, which it returns. */
        public int createTask(String url, JSONObject header, JSONArray protocols, SocketEventDispatcher listener) {
            int socketId = ids.incrementAndGet();
            SocketHandler session = new SocketHandler(url, new TaskCallback(socketId, listener));
            tasks.put(socketId, session);
            Request.Builder request = RequestService.headers(new Request.Builder().url(url), header);
            if (protocols != null && protocols.length() > 0) {
                // ["chat","v2"] as chat,v2 (a protocol name holds no brackets or quotes)
                request.header("Sec-WebSocket-Protocol", protocols.toString().replaceAll("[\\[\\]\"]", ""));
            }
            session.webSocket = RequestService.CLIENT.newWebSocket(request.build(), new SocketEventListener(session));
            return socketId;
        }

        public SocketHandler getTask(int socketId) {
            return tasks.get(socketId);
        }

        /** The kind of socket a task runs on: an okhttp WebSocket. */
        public String getSocketType(int socketId) {
            return "okhttp";
        }

        /** The transport the task's socket runs over, once open. */
        public String getProtocolType(int socketId) {
            SocketHandler session = tasks.get(socketId);
            return session == null ? null : session.transport;
        }

        public void removeTask(int socketId) {
            tasks.remove(socketId);
        }
    }
}
