package com.qihoo360.qos;

public final class R {
    private R() {
    }
}
