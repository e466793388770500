package com.baidu.mobad.feeds;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native load listener: the loaded responses or an error code.
 */
public interface NativeLoadListener {
    void onNativeLoad(List<NativeResponse> responses);

    void onNativeFail(NativeErrorCode code);
}
