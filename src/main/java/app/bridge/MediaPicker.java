/*
 * Contract for picking media from the album or the camera. pick starts a selection up to a limit
 * and reports through PickCallback or ResultCallback. onActivityResult turns the activity's
 * returned result into a MediaPickResult, and checkPermission and createChooser support the steps
 * around it.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import com.tt.miniapphost.entity.MediaEntity;

import java.util.List;

import host.depend.entity.MediaPickResult;

/**
 * Description：选择相册或者相机
 * <p>
 */
public interface MediaPicker {
    void pick(Activity activity, int limit,
              boolean isSaveAlbum, boolean multipleSelected, PickCallback callback,ResultCallback resultCallback);


    MediaChooser createChooser(Activity activity);

    MediaPickResult onActivityResult(int requestCode, int resultCode, Intent intent);

    void pick(Activity activity, int i, boolean z, boolean z2, PickerOptions pickerOptions);
    boolean checkPermission(Activity activity, PermissionRequest permissionRequestHandler);

    interface PickCallback {
        void onSuccess(List<MediaEntity> list);

        void onCancel();

        void onFail(String errMsg);
    }

    interface ResultCallback{
        void onResult(PickResult result);
    }

    interface PermissionRequest {}

    interface PickerOptions{}

}
