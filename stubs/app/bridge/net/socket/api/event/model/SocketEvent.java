// Stand-in for the mini-app runtime's socket task event: the task, its new state, the socket's kinds, the open handshake,
// a text or binary message, and a close's code and reason. Called members only.
package app.bridge.net.socket.api.event.model;

import com.bytedance.bdp.appbase.service.protocol.request.entity.SocketStateType;

public class SocketEvent {
    public final int socketId;
    public final SocketStateType state;
    public final String socketType;
    public final String protocolType;
    public final String header;
    public final String message;
    public final byte[] data;
    public Integer code;
    public String reason;

    public SocketEvent(int socketId, SocketStateType state, String socketType, String protocolType, String header,
                       String message, byte[] data) {
        this.socketId = socketId;
        this.state = state;
        this.socketType = socketType;
        this.protocolType = protocolType;
        this.header = header;
        this.message = message;
        this.data = data;
    }
}
