package com.ak.torch.base.listener;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the Torch ad SDK's file-provider hook: the app turns a local file into a Uri.
 */
public interface FileProviderAdapter {
    Uri getUriForFile(File file);
}
