// Stand-in for the mini-app runtime's dialog host: the host app's implementation of the runtime's dialogs
// and pickers (permission, slot/option/date/region pickers, forms, confirm and check dialogs), which
// PermissionDialogProxy forwards to; the callback types its callers name. Called members only.
package app.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core.callback.ResultCallback;
import app.core.permission.PermissionInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public interface DialogHost {
    interface Callback<T> {
    }

    interface SlotPickerCallback<T> {
    }

    interface OptionPickerCallback<T> {
    }

    interface SimpleDialogCallback {
    }

    interface FormCallback<T> {
    }

    interface GroupedListCallback {
    }

    interface MultiSelectCallback {
    }

    interface CancelListener {
        void onCancel();
    }

    Dialog createPermissionDialog(Activity activity, Set<Integer> permissions, LinkedHashMap<Integer, String> messages,
                                  OptionsCallback callback, HashMap<String, String> options);

    void showSlotPicker(Activity activity, String title, int current, int max, int optionCount, int selectedIndex,
                        int minValue, int maxValue, SlotPickerCallback<String> callback);

    void showOptionPicker(Activity activity, String title, int count, List<String> options, OptionPickerCallback<String> callback);

    void showSimpleDialog(Activity activity, String title, SimpleDialogCallback callback);

    void showFormDialog(Activity activity, String title, String path, int fileCount, int index, int action, int x, int y,
                        int value, int duration, int category, int scene, FormCallback<String> callback);

    void showConfirmDialog(Activity activity, String title, String param1, String param2, boolean flag, String param3,
                           String secondaryPath, String type, String subType, ResultCallback<Integer> callback);

    void showGroupedList(Activity activity, String title, List<List<String>> groups, int[] counts, GroupedListCallback callback);

    void showCheckDialog(Activity activity, String title, boolean checked);

    void showMultiSelect(Activity activity, String title, String[] options, MultiSelectCallback callback);

    void attachContext(Context context);

    void reportEvent(Context context, String event, String action, long params, String path);

    void requestPermissions(Context context, String action, String[] params, ResultCallback<Integer> callback);

    void hideDialog(Activity activity, String permissionType);

    Dialog createAlertDialog(Activity activity, String title);

    PermissionInfo queryPermission(String permission);

    void dismissDialog(Activity activity, String permissionType);

    void onPause();

    void onDestroy();
}
