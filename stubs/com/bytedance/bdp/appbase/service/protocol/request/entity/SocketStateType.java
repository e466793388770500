// Stand-in for the mini-app runtime's socket task states, each with its name in the game's socket event.
package com.bytedance.bdp.appbase.service.protocol.request.entity;

public enum SocketStateType {
    ON_OPEN("open"), ON_MESSAGE("message"), ON_FAIL("error"), ON_CLOSE("close");

    public final String state;

    SocketStateType(String state) {
        this.state = state;
    }
}
