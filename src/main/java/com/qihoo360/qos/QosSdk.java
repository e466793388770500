package com.qihoo360.qos;

/**
 * Entry of the device-id (OAID) module.
 */
public class QosSdk {
    public static volatile boolean msaDisabled = false;

    /** Keeps the MSA vendor providers from being loaded (they need Android 6.0). */
    public static void disableMsaSdk() {
        msaDisabled = true;
    }
}
