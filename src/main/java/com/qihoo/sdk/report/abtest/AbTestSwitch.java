package com.qihoo.sdk.report.abtest;

public final class AbTestSwitch {
    public static boolean logEnabled = false;
}
