/*
 * Forwards each DialogHost call to the delegate held by ServiceProxy, but only while isReady() is
 * true. When it is not ready, void calls do nothing, and the three calls that return a value
 * return null. Calls are never queued, so anything that arrives before the delegate is ready is
 * lost, callbacks included. Arguments pass through unchanged and in the same order. Each forward
 * casts the delegate to DialogHost, so the delegate must implement that interface.
 */
package app.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core.callback.ResultCallback;
import app.core.permission.PermissionInfo;
import app.feature.ServiceProxy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 对话框接口代理类，实现可用时转发调用
 */
public class PermissionDialogProxy extends ServiceProxy implements DialogHost {

    @Override
    public Object createAdapter() {
        // Each call returns a new DialogState instance, not a shared one.
        return new DialogState();
    }

    @Override
    public Dialog createPermissionDialog(Activity activity, Set<Integer> permissions,
                                         LinkedHashMap<Integer, String> messages, OptionsCallback callback,
                                         HashMap<String, String> options) {
        // Returns null when not ready, so callers must handle a missing dialog before showing it.
        if (isReady()) {
            return ((DialogHost) delegate).createPermissionDialog(activity, permissions, messages, callback, options);
        }
        return null;
    }

    @Override
    public void showSlotPicker(Activity activity, String title, int current, int max, int optionCount,
                               int selectedIndex, int minValue, int maxValue,
                               DialogHost.SlotPickerCallback<String> callback) {
        // When not ready, the picker never appears and the callback is never called, so a caller
        // waiting on it gets no answer at all.
        if (isReady()) {
            ((DialogHost) delegate).showSlotPicker(activity, title, current, max, optionCount, selectedIndex, minValue, maxValue, callback);
        }
    }

    @Override
    public void showOptionPicker(Activity activity, String title, int count, List<String> options,
                                 DialogHost.OptionPickerCallback<String> callback) {
        // Same rule as the slot picker: no delegate means no picker and no callback.
        if (isReady()) {
            ((DialogHost) delegate).showOptionPicker(activity, title, count, options, callback);
        }
    }

    @Override
    public void showSimpleDialog(Activity activity, String title, DialogHost.SimpleDialogCallback callback) {
        // The simple dialog callback also depends wholly on the delegate being ready.
        if (isReady()) {
            ((DialogHost) delegate).showSimpleDialog(activity, title, callback);
        }
    }

    @Override
    public void showFormDialog(Activity activity, String title, String path, int fileCount, int index,
                               int action, int x, int y, int value, int duration, int category,
                               int scene, DialogHost.FormCallback<String> callback) {
        // All thirteen arguments pass straight through with no range checks; validating them is
        // left to the delegate.
        if (isReady()) {
            ((DialogHost) delegate).showFormDialog(activity, title, path, fileCount, index, action, x, y, value, duration, category, scene, callback);
        }
    }

    @Override
    public void showConfirmDialog(Activity activity, String title, String param1, String param2,
                                  boolean flag, String param3, String secondaryPath, String type,
                                  String subType, ResultCallback<Integer> callback) {
        // The integer result reaches the callback only through the delegate; when not ready it is
        // never delivered.
        if (isReady()) {
            ((DialogHost) delegate).showConfirmDialog(activity, title, param1, param2, flag, param3, secondaryPath, type, subType, callback);
        }
    }

    @Override
    public void showGroupedList(Activity activity, String title, List<List<String>> groups,
                                int[] counts, DialogHost.GroupedListCallback callback) {
        if (isReady()) {
            ((DialogHost) delegate).showGroupedList(activity, title, groups, counts, callback);
        }
    }

    @Override
    public void showCheckDialog(Activity activity, String title, boolean checked) {
        // This has no callback, so when not ready there is no sign at all that nothing was shown.
        if (isReady()) {
            ((DialogHost) delegate).showCheckDialog(activity, title, checked);
        }
    }

    @Override
    public void showMultiSelect(Activity activity, String title, String[] options,
                                DialogHost.MultiSelectCallback callback) {
        if (isReady()) {
            ((DialogHost) delegate).showMultiSelect(activity, title, options, callback);
        }
    }

    @Override
    public void attachContext(Context context) {
        // The context is not kept, so attaching it before the delegate is ready has no later
        // effect.
        if (isReady()) {
            ((DialogHost) delegate).attachContext(context);
        }
    }

    @Override
    public void reportEvent(Context context, String event, String action, long params, String path) {
        // Events reported while not ready are discarded, not buffered for later sending.
        if (isReady()) {
            ((DialogHost) delegate).reportEvent(context, event, action, params, path);
        }
    }

    @Override
    public void requestPermissions(Context context, String action, String[] params, ResultCallback<Integer> callback) {
        // When not ready, no request is made and the callback never receives a result code.
        if (isReady()) {
            ((DialogHost) delegate).requestPermissions(context, action, params, callback);
        }
    }

    @Override
    public void hideDialog(Activity activity, String permissionType) {
        // Hiding and dismissing are skipped when not ready, so a dialog shown earlier by the
        // delegate stays as it is.
        if (isReady()) {
            ((DialogHost) delegate).hideDialog(activity, permissionType);
        }
    }

    @Override
    public Dialog createAlertDialog(Activity activity, String title) {
        if (isReady()) {
            // Returns null when not ready, as createPermissionDialog does.
            return ((DialogHost) delegate).createAlertDialog(activity, title);
        }
        return null;
    }

    @Override
    public PermissionInfo queryPermission(String permission) {
        if (isReady()) {
            // Null here can mean either "not ready" or whatever null the delegate returns; callers
            // cannot tell these apart.
            return ((DialogHost) delegate).queryPermission(permission);
        }
        return null;
    }

    @Override
    public void dismissDialog(Activity activity, String permissionType) {
        if (isReady()) {
            ((DialogHost) delegate).dismissDialog(activity, permissionType);
        }
    }

    @Override
    public void onPause() {
        // Lifecycle events are forwarded only when ready; a pause or destroy seen earlier is never
        // replayed.
        if (isReady()) {
            ((DialogHost) delegate).onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (isReady()) {
            ((DialogHost) delegate).onDestroy();
        }
    }
}
