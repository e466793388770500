/*
 * When invoked, reports a start event, then on a background executor builds a handler chain of
 * head, version request, cache and download. It seeds the head with the context, timer and
 * listener, runs the chain, and finally calls the optional completion callback.
 */
package app.bridge;

import android.content.Context;

import com.tt.miniapphost.util.TimeMeter;

import app.common.util.CacheFileUtils;

public class RemoteBundleUpdater implements VoidCallback {

  public final Context context;
  public final TimeMeter meter;
  public final BundleUpdateEvents.Listener listener;
  public final BundleUpdateCallbacks.Callback callback;

  @Override
  public void onFinished() {
    listener.onEvent("start request remote basebundle version");

    TaskExecutors.Holder.INSTANCE.execute(new BackgroundAction() {

      @Override
      public void perform() {
        ChainHandler header = new ChainHeadHandler();
        BundleRequestParams param = new BundleRequestParams();
        param.timeMeter = meter;
        // The local test bundle is chosen only in a debug environment, when the stored switch has
        // been turned off (it defaults to on) and a __dev__.zip file exists.
        param.useLocalTestBundle = CacheFileUtils.isDebugEnv()
            && !CacheFileUtils.getPrefs(context, "appbrand_file").getBoolean("base_local_test_bundle_update_switch", true)
            && CacheFileUtils.hasFile(context, "__dev__.zip");
        param.listener = listener;
        header.setInitialParam(context, param);

        ChainHandler versionHandler = new VersionRequestHandler();
        header.chainTo(versionHandler);

        ChainHandler cache = new BundleCacheHandler();
        versionHandler.chainTo(cache);

        ChainHandler download = new BundleDownloadHandler();
        cache.chainTo(download);

        // runInit is called on the download handler, the last one linked, after all four handlers
        // are connected.
        download.runInit();

        // The callback is optional. When given, it runs on the background thread after runInit
        // returns.
        if (callback != null) {
          callback.onComplete();
        }
      }
    }, false);
  }

  public RemoteBundleUpdater(BundleUpdateEvents.Listener listener, TimeMeter meter, Context context, BundleUpdateCallbacks.Callback callback) {
    this.listener = listener;
    this.meter = meter;
    this.context = context;
    this.callback = callback;
  }
}
