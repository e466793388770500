/*
 * Receives the DeviceIdInfo that a client produces from a fetch.
 */
package com.qihoo360.qos;

public interface DeviceIdCallback {
    /**
     * 返回结果回调，该回调可能在子线程中被执行
     *
     * @param deviceIdInfo
     */
    void onValue(DeviceIdInfo deviceIdInfo);
}
