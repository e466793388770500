/*
 * Contract shared by the clients: init with a Context first, then request the chosen IDs and
 * receive them through a DeviceIdCallback.
 */
package com.qihoo360.qos;

import android.content.Context;

import java.util.EnumSet;

/**
 * 获取设备标识的客户端
 */
@SuppressWarnings("Java8ApiChecker")
public interface DeviceInfoClient {
    void init(Context context);

    void fetchDeviceIdInfo(EnumSet<IdFeature> features, DeviceIdCallback callback);

    String getName();
}
