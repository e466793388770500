package com.qihoo360.qos;

/**
 * Plain holder filled by MsaSdkManager.fillDeviceIdInfo. The ids stay null when the service is not
 * ready or the feature was not requested, and mIsSupported stays false unless the service first
 * reported ready.
 */
public class DeviceIdInfo {
    public boolean mIsSupported;
    /**
     * Not written by fillDeviceIdInfo, so it stays null on that path.
     */
    public String mUDID;
    public String mOAID;
    public String mVAID;
    public String mAAID;
    public boolean mIsServiceReady;

    /**
     * 获取当前设备支持的AAID
     *
     * @return aaid of the device
     */
    @SuppressWarnings("unused")
    public String getAAID() {
        return mAAID;
    }

    /**
     * 获取当前设备支持的OAID
     *
     * @return oaid of the device
     */
    @SuppressWarnings("unused")
    public String getOAID() {
        return mOAID;
    }

    /**
     * 获取当前设备支持的UDID
     * 在msa 1.0.10版本后去除了该接口，请勿调用
     *
     * @return udid of the device
     */
    @SuppressWarnings("unused")
    public String getUDID() {
        return mUDID;
    }

    /**
     * 获取当前设备支持的VAID
     *
     * @return vaid of the device
     */
    @SuppressWarnings("unused")
    public String getVAID() {
        return mVAID;
    }

    /**
     * 当前系统监测服务是否启动并准备好提供服务
     *
     * @return whether the individual tracker is ready
     */
    @SuppressWarnings("unused")
    public boolean isServiceReady() {
        return mIsServiceReady;
    }

    /**
     * 当前系统是否支持多媒体标识服务
     *
     * @return whether the device supports the MSA service
     */
    @SuppressWarnings("unused")
    public boolean isSupported() {
        return mIsSupported;
    }
}
