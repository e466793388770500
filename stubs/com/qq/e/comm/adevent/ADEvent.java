package com.qq.e.comm.adevent;

/**
 * Stand-in for the GDT ad SDK's ad event: a type and its parameters.
 */
public class ADEvent {
    private final int type;
    private final Object[] paras;

    public ADEvent(int type, Object... paras) {
        this.type = type;
        this.paras = paras;
    }

    public int getType() {
        return type;
    }

    public Object[] getParas() {
        return paras;
    }
}
