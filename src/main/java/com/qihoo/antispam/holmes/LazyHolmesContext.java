/*
 * Defers to the proxy from ContextLoader: init fetches it and forwards the call, and updateConfig
 * forwards to it. updateConfig must therefore follow init, or delegate is still null.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.InitParams;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;

import java.io.IOException;

/**
 * @desc   Lazy Loading HolmesContext
 */

public class LazyHolmesContext implements HolmesContext {
  public HolmesContext delegate;

  @Override
  public void init(Context context, HolmesConfig config, InitParams initParams) throws PackageManager.NameNotFoundException, IOException {
    delegate = ContextLoader.instance.getContext(context);
    delegate.init(context, config, initParams);
  }

  @Override
  public void updateConfig(RuntimeConfig runtimeConfig) {
    delegate.updateConfig(runtimeConfig);
  }
}
