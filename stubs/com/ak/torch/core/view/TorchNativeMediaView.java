package com.ak.torch.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Torch ad SDK's video view: a plain frame the ad's video is bound to.
 */
public class TorchNativeMediaView extends FrameLayout {
    public TorchNativeMediaView(Context context) {
        super(context);
    }
}
