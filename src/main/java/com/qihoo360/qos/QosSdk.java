package com.qihoo360.qos;

/**
 * Entry of the device-id (OAID) module.
 */
public class QosSdk {

    /** Keeps the MSA vendor providers from being loaded (they need Android 6.0). */
    public static void disableMsaSdk() {
        MsaSdkManager.msaDisabled = true;
    }
}
