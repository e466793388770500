package com.ak.torch.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Torch ad SDK's native ad root view: a plain frame the ad is bound into.
 */
public class TorchNativeRootView extends FrameLayout {
    public TorchNativeRootView(Context context) {
        super(context);
    }
}
