package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
public class TTAdNative {
    static final int ERROR_NO_AD = 20001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTAdNative() {
        this(null);
    }

    public TTAdNative(Context context) {
        this.context = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    private boolean noFill(AdSlot slot) {
        return slot.getCodeId() == null || slot.getCodeId().isEmpty() || TTAdSdk.noFillCodeIds.contains(slot.getCodeId());
    }

    private List<StandInNativeAd> build(AdSlot slot) {
        List<StandInNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new StandInNativeAd(slot, i + 1));
        }
        return ads;
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(slot)) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                listener.onFeedAdLoad(new ArrayList<TTFeedAd>(build(slot)));
            }
        });
    }

    public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(slot)) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                listener.onNativeAdLoad(new ArrayList<TTNativeAd>(build(slot)));
            }
        });
    }

    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(slot)) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new StandInExpressAd(context));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(slot)) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                final View view = new FrameLayout(context);
                listener.onSplashAdLoad(new TTSplashAd() {
                    @Override
                    public View getSplashView() {
                        return view;
                    }

                    @Override
                    public void setSplashInteractionListener(final AdInteractionListener l) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                l.onAdShow(view, 0);
                                l.onAdTimeOver();
                            }
                        });
                    }
                });
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (noFill(slot)) {
            listener.onError(ERROR_NO_AD, "no ad");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        listener.onRewardVideoCached();
    }

    /** A download ad whose texts and pictures name the slot it was loaded for. */
    static class StandInNativeAd implements TTFeedAd {
        final AdSlot slot;
        final int index;
        TTAppDownloadListener downloadListener;
        boolean downloading;

        StandInNativeAd(AdSlot slot, int index) {
            this.slot = slot;
            this.index = index;
        }

        @Override
        public String getTitle() {
            return slot.getCodeId() + " " + index;
        }

        @Override
        public String getDescription() {
            return "ad " + slot.getCodeId() + " " + index;
        }

        @Override
        public String getSource() {
            return "csj";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(100, 100, "standin://" + slot.getCodeId() + "/" + index + "/icon");
        }

        @Override
        public List<TTImage> getImageList() {
            int w = slot.getImgAcceptedWidth() > 0 ? slot.getImgAcceptedWidth() : 640;
            int h = slot.getImgAcceptedHeight() > 0 ? slot.getImgAcceptedHeight() : 320;
            return Collections.singletonList(new TTImage(w, h, "standin://" + slot.getCodeId() + "/" + index + "/image"));
        }

        @Override
        public TTImage getVideoCoverImage() {
            return null;
        }

        @Override
        public int getImageMode() {
            return TTAdConstant.IMAGE_MODE_LARGE_IMG;
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
        }

        @Override
        public View getAdView() {
            return null;
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return new TTAdDislike() {
                DislikeInteractionCallback callback;

                @Override
                public void showDislikeDialog() {
                    if (callback != null) {
                        callback.onSelected(0, "不感兴趣");
                    }
                }

                @Override
                public void setDislikeInteractionCallback(DislikeInteractionCallback c) {
                    callback = c;
                }
            };
        }

        @Override
        public DownloadStatusController getDownloadStatusController() {
            return new DownloadStatusController() {
                @Override
                public void changeDownloadStatus() {
                    downloading = !downloading;
                    if (downloadListener != null) {
                        if (downloading) {
                            downloadListener.onDownloadActive(100, 0, getTitle(), getTitle());
                        } else {
                            downloadListener.onDownloadPaused(100, 0, getTitle(), getTitle());
                        }
                    }
                }

                @Override
                public void cancelDownload() {
                    downloading = false;
                    if (downloadListener != null) {
                        downloadListener.onIdle();
                    }
                }
            };
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
            if (listener != null) {
                listener.onIdle();
            }
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final List<View> creativeViews,
                                               View dislikeView, final AdInteractionListener listener) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onAdClicked(v, StandInNativeAd.this);
                            }
                        });
                    }
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onAdCreativeClick(v, StandInNativeAd.this);
                            }
                        });
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShow(StandInNativeAd.this);
                }
            });
        }
    }

    static class StandInExpressAd implements TTNativeExpressAd {
        final FrameLayout view;
        ExpressAdInteractionListener listener;

        StandInExpressAd(Context context) {
            view = new FrameLayout(context);
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_BROWSER;
        }

        @Override
        public void render() {
            if (listener != null) {
                listener.onRenderSuccess(view, 0, 0);
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener l) {
            listener = l;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener l) {
        }
    }

}
