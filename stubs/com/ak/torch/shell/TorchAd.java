package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;

import com.ak.torch.base.listener.FileProviderAdapter;
import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.loader.semi.TorchSemiNativeAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the Torch ad network SDK's entry point, an outside ad service that is not rebuilt.
 * Called members only: initSdk keeps the app key; loaders made before it answer "no ad".
 */
public class TorchAd {
    private static String appKey;
    private static boolean lockScreenDisplay;
    private static FileProviderAdapter fileProviderAdapter;

    public static void initSdk(Context context, String key, boolean debug, boolean testMode) {
        appKey = key;
    }

    public static boolean isInitialized() {
        return appKey != null && !appKey.isEmpty();
    }

    public static void setLockScreenDisplay(boolean display) {
        lockScreenDisplay = display;
    }

    public static void setFileProviderAdapter(FileProviderAdapter adapter) {
        fileProviderAdapter = adapter;
    }

    public static TorchSemiNativeAdLoader getSemiNativeAdLoader(Activity activity, TorchAdLoaderListener listener, TorchAdSpace adSpace) {
        return new TorchSemiNativeAdLoader(activity, listener, adSpace);
    }
}
