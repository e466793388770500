/*
 * Public entry point that sets up one HolmesContext for the process and forwards runtime config
 * updates to it. init and updateConfig both lock on the class. init picks a provider-backed or a
 * lazily loaded context from Config, fills defaults into the caller's config and calls init on it.
 * Any failure is logged rather than thrown.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import device.support.Logger;

import com.qihoo.antispam.holmes.config.Config;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.InitParams;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;
import com.qihoo.antispam.holmes.provider.ProviderContext;

public class HolmesSdk {
  public static HolmesContext instance;



  public static void init(Context context, HolmesConfig config) {
    synchronized (HolmesSdk.class) {
      if (config == null) {
        Logger.log(4, null, "%s", "config is null");
        return;
      }
      if (instance != null) {
        Logger.log(3, new Throwable(), "sdk already inited.");
        return;
      }
      // With logging off, the level is set to Integer.MAX_VALUE, and debug mode then overrides
      // either choice with level 1.
      if (config.mEnableLog) {
        Logger.level = 3;
      } else {
        Logger.level = Integer.MAX_VALUE;
      }
      if (config.mDebugMode) {
        Logger.level = 1;
      }

      // instance is set before init runs, so if init below throws, later init calls still return
      // as already inited.
      if (Config.useRemoteContext) {
        instance = new ProviderContext();
      } else {
        instance = new LazyHolmesContext();
      }
      try {
        InitParams initParams = new InitParams();
        initParams.sdkVersion = Config.sdkVersion;
        initParams.platform = Config.platform;
        fillChannelFromManifest(context, config);
        // Replaces any caller value for mWaitCloudConfig with true.
        config.mWaitCloudConfig = true;
        if (TextUtils.isEmpty(config.mProductId)) {
          config.mProductId = Config.defaultProductId;
        }
        instance.init(context, config, initParams);
      } catch (Throwable t) {
        Logger.log(4, t, t.toString());
      }
    }
  }

  public static void updateConfig(Context context, RuntimeConfig updateConfig) {
    synchronized (HolmesSdk.class) {
      // Calls made before init are logged and dropped.
      if (instance == null) {
        Logger.log(4, null, "must call init first.");
        return;
      }

      if (updateConfig == null) {
        Logger.log(4, null, "config is null");
        return;
      }

      try {
        instance.updateConfig(updateConfig);
      } catch (Throwable t) {
        Logger.log(4, t, "updateConfig error.");
      }
    }
  }

  public static void fillChannelFromManifest(Context context, HolmesConfig config) {
    try {
      // A channel set in code wins, and the manifest is read only when it is empty.
      if (TextUtils.isEmpty(config.mChannel)) {
        ApplicationInfo ai = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle bundle = ai.metaData;
        //Obtain the channel of the app from manifest
        String channel = bundle.getString("DC_CHANNEL");
        if (!TextUtils.isEmpty(channel)) {
          config.mChannel = channel;
        }
      }
    } catch (Throwable t) {
      Logger.log(4, t, "channel not set.");
    }
  }

}
