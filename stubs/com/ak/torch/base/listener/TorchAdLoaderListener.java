package com.ak.torch.base.listener;

/**
 * Stand-in for the Torch ad SDK's load listener; a success carries the list of loaded ads.
 */
public interface TorchAdLoaderListener {
    void onAdLoadSuccess(Object ads);

    void onAdLoadFailed(int code, String message);
}
