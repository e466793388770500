package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the GDT ad SDK's native ad object, an outside ad service that is not rebuilt: an
 * image ad (not an app download) whose texts and pictures name the slot it was loaded for. Binding
 * it reports an exposure (posted); a click on a click view reports a click.
 */
public class NativeUnifiedADDataAdapter implements NativeUnifiedADData {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final int index;
    private NativeADEventListener eventListener;
    private boolean destroyed;

    public NativeUnifiedADDataAdapter(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    /** The ad record this adapter wraps; the stand-in keeps its data itself. */
    public Object getAdData() {
        return this;
    }

    @Override
    public int getAdPatternType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return posId + " " + index;
    }

    @Override
    public String getDesc() {
        return "ad " + posId + " " + index;
    }

    @Override
    public String getIconUrl() {
        return "standin://gdt/" + posId + "/" + index + "/icon";
    }

    @Override
    public String getImgUrl() {
        return "standin://gdt/" + posId + "/" + index + "/image";
    }

    @Override
    public List<String> getImgList() {
        return Collections.emptyList();
    }

    @Override
    public int getPictureWidth() {
        return 640;
    }

    @Override
    public int getPictureHeight() {
        return 320;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public int getAppStatus() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public void preloadVideo(VideoPreloadListener listener) {
        listener.onVideoCacheFailed(-1, "not a video ad");
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null && !destroyed) {
                            eventListener.onADClicked();
                        }
                    }
                });
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null && !destroyed) {
                    eventListener.onADExposed();
                }
            }
        });
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        listener.onVideoInit();
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        destroyed = true;
        eventListener = null;
    }
}
