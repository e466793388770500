package app.union.ad.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeLoadListener;
import com.baidu.mobad.feeds.NativeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu ad SDK's video ad (kept by the tree under a renamed package), an outside
 * ad service that is not rebuilt. request() answers (posted on the main looper) with one video ad
 * built from the ad place id, sent as the event "vdieoCacheSucc"; without init or an id it sends
 * "AdError". An AdEventListener turns those events into the load listener's calls.
 */
public class RewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NativeLoadListener loadListener;
    private final List<NativeResponse> responses = new ArrayList<>();

    public final String adPlaceId;
    public final AdProduct adProduct = new AdProduct();
    public EventListener eventListener;

    public RewardVideoAd(Context context, String adPlaceId, NativeLoadListener loadListener) {
        this.adPlaceId = adPlaceId;
        this.loadListener = loadListener;
    }

    public interface EventListener {
        void onEvent(String type);
    }

    /** Relays the product's events to the load listener. */
    public class AdEventListener implements EventListener {
        private final VideoRequestParams params;

        public AdEventListener(VideoRequestParams params) {
            this.params = params;
        }

        @Override
        public void onEvent(String type) {
            if (loadListener == null) {
                return;
            }
            if ("vdieoCacheSucc".equals(type)) {
                loadListener.onNativeLoad(new ArrayList<>(responses));
            } else if ("AdError".equals(type) || "vdieoCacheFailed".equals(type)) {
                loadListener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
            }
        }
    }

    /** The request itself: its parameters, its event listeners and the request call. */
    public class AdProduct {
        private final Map<String, List<EventListener>> listeners = new HashMap<>();
        private VideoRequestParams params;

        public void addEventListener(String type, EventListener listener) {
            List<EventListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            list.add(listener);
        }

        public void setRequestParams(VideoRequestParams params) {
            this.params = params;
        }

        public void request() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String id = params != null ? params.getAdPlaceId() : adPlaceId;
                    if (!app.union.manager.BaiduManager.isInitialized() || id == null || id.isEmpty()) {
                        dispatch("AdError");
                        return;
                    }
                    responses.clear();
                    responses.add(new NativeResponse(id, 1, NativeResponse.MaterialType.VIDEO));
                    dispatch("AdStarted");
                    dispatch("vdieoCacheSucc");
                }
            });
        }

        private void dispatch(String type) {
            List<EventListener> list = listeners.get(type);
            if (list != null) {
                for (EventListener listener : new ArrayList<>(list)) {
                    listener.onEvent(type);
                }
            }
        }
    }
}
