/*
 * Holds app-level settings for the "csj" ad provider. It passes identity values to AppConfig and
 * reads four boolean switches from an optional Bundle. When the bundle is null, all four flags
 * stay false, including the two whose bundle defaults are true.
 */
package com.sdk.ad.csj.config;

import android.os.Bundle;

import app.ad.config.AppConfig;

/**
 * 穿山甲广告配置类
 */
public class CSJAdAppConfig extends AppConfig {

    public boolean mUseTextureView;        //use_texture_view
    public boolean mAllowShowNotify;       //allow_show_notify
    public boolean mAllowShowPageWhenScreenLock;
    public boolean mSupportMultiProcess;

    public CSJAdAppConfig(String key, String appId, boolean debug, boolean nonObfuscation,
                          Bundle bundle) {
        super("csj", key, appId, debug, nonObfuscation);
        if (bundle != null) {
            mUseTextureView = bundle.getBoolean("use_texture_view", true);
            mAllowShowNotify = bundle.getBoolean("allow_show_notify", true);
            // This bundle key is spelled "allow_showpage_screenlock", unlike the field name, so
            // callers must use this exact key.
            mAllowShowPageWhenScreenLock = bundle.getBoolean("allow_showpage_screenlock", false);
            mSupportMultiProcess = bundle.getBoolean("support_multi_process", false);
        }
    }

    public boolean isUseTextureView() {
        return mUseTextureView;
    }

    public boolean isAllowShowNotify() {
        return mAllowShowNotify;
    }

    public boolean isAllowShowPageWhenScreenLock() {
        return mAllowShowPageWhenScreenLock;
    }

    public boolean isSupportMultiProcess() {
        return mSupportMultiProcess;
    }
}
