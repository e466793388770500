/*
 * Adapts the Torch semi-native ad SDK to the app's AdProvider interface. init starts the SDK and
 * installs a file provider adapter that turns downloaded files into shareable URIs. loadAd builds
 * an ad space from the config, resolves an Activity and starts a semi-native load. The results
 * arrive in TorchLoadListener, which wraps each ad in a TorchNativeBinder and passes the list to
 * the AdRequestCallback. Reward video requests and the AdLoadCallback variant of loadAd do
 * nothing.
 */
package ad.torch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import app.ad.config.AdConfig;
import app.ad.config.AppConfig;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.model.AdProvider;
import app.ad.model.SdkInitCallback;
import app.ads.config.AdListenerStub;
import app.device.AppContext;
import ad.report.util.ReportUtil;
import ad.torch.binder.TorchNativeBinder;

import com.ak.torch.base.listener.FileProviderAdapter;
import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.TorchVideoOption;
import com.ak.torch.core.loader.semi.TorchSemiNativeAdLoader;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TorchAdapter implements AdProvider {

    /**
     * Holds the loader from the latest loadAd call; each call replaces it.
     */
    public TorchSemiNativeAdLoader adLoader;
    @Override
    public void init(Context context, AppConfig config, final SdkInitCallback initCallback) {
        TorchAd.initSdk(context, config.getAppKey(), config.isDebug(), config.isTestMode());
        String id=config.getAppKey();
        TorchAd.setLockScreenDisplay(true);
        TorchAd.setFileProviderAdapter(new FileProviderAdapter() {
            @Override
            public Uri getUriForFile(File file) {
                SdkInitCallback method = initCallback;
                // With no init callback the adapter returns null, so the SDK gets no URI for any
                // file.
                if ((AdListenerStub) method == null)
                    return null;
                Uri tarUri = null;
                // A missing file also yields null.
                if (file.exists()) {
                    tarUri = Uri.fromFile(file);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Picks the content URI from the FileProvider registered as package name plus
                    // ".provider". For example, API 26 with target 24 gets a content URI, while
                    // API 26 with target 23 keeps the file URI.
                    if (sdkInt >= 29 || (sdkInt >= 24 && AppContext.appContext.getApplicationInfo().targetSdkVersion >= 24)) {//只针对Android7.0及以上的权限处理
                        tarUri = FileProvider.getUriForFile(app.util.AppContext.context,
                                app.util.AppContext.context.getPackageName() + ".provider", file);
                    }
                }
                return tarUri;
            }
        });
    }

    @Override
    public void requestRewardVideoAd(Activity context, AdConfig adConfig, RewardVideoRequestCallback requestCallback) {

    }

    @Override
    public void loadAd(Context context, AdConfig adConfig, AdConfig child, AdProvider dstChanId, AdRequestCallback requestCallback) {

        TorchAdSpace adSpace = new TorchAdSpace(adConfig.getCodeId());
        // The config's ad count sets how many ads one request asks for.
        adSpace.setAdNum(adConfig.getAdCount());

        // The SDK loader takes an Activity, so any other context is replaced by the current
        // activity from ReportUtil before the cast.
        if (!(context instanceof Activity)) {
            context = ReportUtil.getCurrentActivity();
        }
        adLoader = TorchAd.getSemiNativeAdLoader((Activity) context, new TorchLoadListener(requestCallback, adConfig), adSpace);

        // Video creatives play automatically and start muted.
        adLoader.setVideoOption(new TorchVideoOption.Builder().setAutoPlay(true).setSound(false).build());
        adLoader.loadAds();
    }

    @Override
    public void loadAd(Context context, AdConfig adConfig, AdLoadCallback loadCallback, IAdStateListener config) {

    }

    @Override
    public int getAdRenderType(AdConfig config) {
        // Returns 1 whatever the config holds.
        return 1;
    }


    /**
     * Bridges one load's SDK callbacks to the AdRequestCallback. It passes itself as the code
     * provider, named "torch" with the request's code id.
     */
    public class TorchLoadListener implements TorchAdLoaderListener, AdCodeProvider {

        public AdRequestCallback callback;
        public AdConfig request;

        public TorchLoadListener(AdRequestCallback callback, AdConfig request) {
            this.callback = callback;
            this.request = request;

        }

        @Override
        public void onAdLoadSuccess(Object obj) {
            List<TorchSemiNativeAd> list = (List<TorchSemiNativeAd>) obj;
            // With no callback the loaded ads are dropped.
            if (callback != null) {
                // A null or empty result is reported as error -2 "no data", so a success always
                // carries at least one controller.
                if (list == null || list.size() <= 0) {
                    callback.onRequestError(this, -2, "no data");
                    return;
                }

                callback.onRequestSuccess(this, format(list, request));
            }

        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            if (callback != null) {
                callback.onRequestError(this, code, msg);
            }
        }

        @Override
        public String getAdProvider() {
            return "torch";
        }

        @Override
        public String getCodeId() {
            if (request == null)
                return null;
            return request.getCodeId();
        }

        /**
         * Makes one TorchNativeBinder per ad, in list order, all sharing the same config. It
         * returns null for a null or empty list, a case onAdLoadSuccess already filters out.
         */
        private List<AdController> format(List<TorchSemiNativeAd> list, AdConfig stamp) {
            List<AdController> viewList = null;
            if (list != null && list.size() > 0) {
                viewList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    TorchNativeBinder binder = new TorchNativeBinder(list.get(i), stamp);
                    viewList.add(binder);
                }
            }
            return viewList;
        }
    }


}
