package com.ak.torch.common.presenter;

/**
 * Stand-in for the Torch ad SDK's ad event listener; each event carries the ad.
 */
public interface TorchEventListener {
    void onAdShow(Object ad);

    void onAdCreativeClick(Object ad);

    void onAdClick(Object ad);
}
