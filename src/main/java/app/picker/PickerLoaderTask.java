/*
 * After permission is granted, starts the folder loader that matches the intent's select_mode,
 * using the mode as the loader id. 101 loads images, 100 loads media and 102 loads video; any
 * other value starts no loader. Denial does nothing.
 */
package app.picker;

import app.bridge.ImageFolderLoaderCallbacks;
import app.bridge.MediaFolderLoaderCallbacks;
import app.bridge.VideoFolderLoaderCallbacks;
import c.m.c.permission.PermissionsResultAction;

import com.tt.miniapp.chooser.PickerActivity;

/**
 * 授权后按选择模式加载媒体目录
 */
public class PickerLoaderTask extends PermissionsResultAction {

    public final PickerActivity activity;

    public PickerLoaderTask(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        // A missing extra defaults to 101, so the picker then loads image folders.
        int selectMode = activity.argsIntent.getIntExtra("select_mode", 101);
        if (selectMode == 101) {
            activity.getLoaderManager().initLoader(101, null, new ImageFolderLoaderCallbacks(activity, activity));
        } else if (selectMode == 100) {
            activity.getLoaderManager().initLoader(100, null, new MediaFolderLoaderCallbacks(activity, activity));
        } else if (selectMode == 102) {
            activity.getLoaderManager().initLoader(102, null, new VideoFolderLoaderCallbacks(activity, activity));
        }
    }

    @Override
    public void onDenied(String permission) {
    }
}
