package com.ak.torch.core.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ak.torch.common.presenter.TorchDownloadListener;
import com.ak.torch.common.presenter.TorchEventListener;
import com.ak.torch.core.view.TorchNativeMediaView;
import com.ak.torch.core.view.TorchNativeRootView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Torch ad SDK's semi-native ad, an outside ad service that is not rebuilt: a
 * landing-page picture ad whose texts and picture name the ad space it was loaded for. Binding it
 * reports a show (posted); a click on a bound view reports a click.
 */
public class TorchSemiNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adSpaceId;
    private final int index;
    private TorchEventListener eventListener;
    private TorchDownloadListener downloadListener;
    private boolean closed;

    public TorchSemiNativeAd(String adSpaceId, int index) {
        this.adSpaceId = adSpaceId;
        this.index = index;
    }

    public String getTitle() {
        return adSpaceId + " " + index;
    }

    public String getDescription() {
        return "ad " + adSpaceId + " " + index;
    }

    public String getButtonText() {
        return "查看";
    }

    public String getContentImg() {
        return "standin://torch/" + adSpaceId + "/" + index + "/image";
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public int getImageWidth() {
        return 640;
    }

    public int getImageHeight() {
        return 320;
    }

    public boolean hasVideo() {
        return false;
    }

    public int getAdSourceId() {
        return 1;
    }

    public String getAdSourceName() {
        return "torch";
    }

    /** 1 opens a landing page, 2 downloads an app. */
    public int getActionType() {
        return 1;
    }

    public int getAPPStatus() {
        return 0;
    }

    public void bindAdToView(TorchNativeRootView rootView, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null && !closed) {
                            eventListener.onAdClick(TorchSemiNativeAd.this);
                        }
                    }
                });
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null && !closed) {
                    eventListener.onAdShow(TorchSemiNativeAd.this);
                }
            }
        });
    }

    public void setEventListener(TorchEventListener listener) {
        eventListener = listener;
    }

    public void setDownloadListener(TorchDownloadListener listener) {
        downloadListener = listener;
    }

    public void bindMediaView(TorchNativeMediaView mediaView) {
    }

    public void changeDownloadStatus() {
    }

    public void onAdClosed() {
        closed = true;
    }
}
