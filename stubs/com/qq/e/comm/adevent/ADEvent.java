package com.qq.e.comm.adevent;

/**
 * Stand-in for the GDT ad SDK's ad event: a type and its parameters.
 */
public class ADEvent {
    private final int type;

    public ADEvent(int type, Object... paras) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
