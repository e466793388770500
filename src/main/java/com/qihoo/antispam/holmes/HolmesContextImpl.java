/*
 * Builds the live components from the caller's configuration and starts the periodic tasks. init
 * resolves the config, then stops early in offline mode or when the model-list check turns
 * collection on. Otherwise it wires a ConfigUpdater, an optional UpgradeChecker and a Collector
 * backed by the native module onto one executor, then starts TaskScheduler. updateConfig only
 * toggles offline mode on the resolved config.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.qihoo.antispam.device.DeviceInfo;
import com.qihoo.antispam.holmes.config.Config;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.InitParams;
import com.qihoo.antispam.holmes.config.ResolvedConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.engine.Collector;
import com.qihoo.antispam.holmes.engine.ListenerRegistry;
import com.qihoo.antispam.holmes.engine.UpgradeChecker;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;
import com.qihoo.antispam.holmes.update.ConfigUpdater;
import com.qihoo.antispam.holmes.update.TaskScheduler;
import com.qihoo.antispam.holmes.update.ThreadPools;

import device.support.Logger;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

public class HolmesContextImpl implements ListenerRegistry.Listener, HolmesContext {
  public ResolvedConfig holmesConfig;
  public ConfigUpdater taskScheduler;
  public final Timer timer;
  public boolean initialized;
  public final ListenerRegistry listenerRegistry;
  public Collector collector;

  public HolmesContextImpl() {
    timer = new Timer();
    listenerRegistry = new ListenerRegistry();
    // Registers itself so that the registry's events reach handleEvent.
    listenerRegistry.register(this);
  }

  @Override
  public synchronized void init(Context context, HolmesConfig config, InitParams initParams)
      throws PackageManager.NameNotFoundException, IOException
  {
    // initialized is set only at the end, so a call that returned early in offline mode or with
    // collection enabled lets a later init run again.
    if (initialized) {
      Logger.log(3, new Throwable(), "already inited.");
      return;
    }
    // Keeps the application context so the long-lived components do not hold a shorter-lived one.
    context = context.getApplicationContext();
    holmesConfig = new ResolvedConfig(context, config, initParams);
    if (holmesConfig.offlineMode) {
      Logger.log(3, new Throwable(), "OfflineMode");
      return;
    }
    ExecutorService executor = ThreadPools.newSingleThreadPool();
    taskScheduler = new ConfigUpdater(holmesConfig, executor);

    // Only business type 1 gets an upgrade checker on the updater.
    if (1 == Config.bizType) {
      taskScheduler.upgrader = new UpgradeChecker(holmesConfig, executor);
    }
    collector = new Collector(taskScheduler, holmesConfig, new NativeModuleImpl());

    DeviceInfo.init(context);
    // When the model-list check is true, collection is flagged and init returns before the
    // registry and scheduled tasks start.
    holmesConfig.collectionEnabled = taskScheduler.isInModelList();
    if (holmesConfig.collectionEnabled) {
      Logger.log(1, null, "%s", "mIscollection = true");
      return;
    }
    listenerRegistry.start(context);
    Log.e("holmes", "active start");
    // Once the scheduler starts, both the updater callback and the collect task run on the
    // executor created above.
    TaskScheduler.addTask(taskScheduler.callback);
    TaskScheduler.addTask(collector.collectTask);
    TaskScheduler.start(5000L, executor);
    initialized = true;
  }

  @Override
  public void updateConfig(RuntimeConfig runtimeConfig) {
    Boolean offlineMode = runtimeConfig.mOfflineMode;
    if (offlineMode != null) {
      // Switching offline mode off triggers event 3.
      holmesConfig.offlineMode = offlineMode;
      if (!holmesConfig.offlineMode) {
        handleEvent(3);
      }
    }
  }

  @Override
  public void handleEvent(int event) {

  }

}
