package com.ak.torch.core.loader.semi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.TorchVideoOption;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Torch ad SDK's semi-native ad loader, an outside ad service that is not
 * rebuilt. loadAds answers (posted on the main looper) with the space's number of ads built from
 * its id; without init or an id it answers "no ad".
 */
public class TorchSemiNativeAdLoader {
    static final int ERROR_NO_AD = 1001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TorchAdLoaderListener listener;
    private final TorchAdSpace adSpace;
    private TorchVideoOption videoOption;

    public TorchSemiNativeAdLoader(Activity activity, TorchAdLoaderListener listener, TorchAdSpace adSpace) {
        this.listener = listener;
        this.adSpace = adSpace;
    }

    public void setVideoOption(TorchVideoOption option) {
        videoOption = option;
    }

    public void loadAds() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String id = adSpace.getAdSpaceId();
                if (!TorchAd.isInitialized() || id == null || id.isEmpty()) {
                    listener.onAdLoadFailed(ERROR_NO_AD, "no ad");
                    return;
                }
                List<TorchSemiNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSpace.getAdNum()); i++) {
                    ads.add(new TorchSemiNativeAd(id, i + 1));
                }
                listener.onAdLoadSuccess(ads);
            }
        });
    }
}
