/*
 * Handles the result of a recommendation-text refresh for the more-games dialog. On success it
 * redraws the dialog's list if the dialog still exists and is showing; on failure it only logs a
 * warning.
 */
package app.bridge;

import android.support.v7.widget.RecyclerView;

import com.tt.miniapphost.AppBrandLogger;

import java.lang.ref.WeakReference;
import java.util.Map;

import moregame.dialog.MoreGameDialog;

public class RecTextRefreshCallback extends AsyncCallback {
    public final GameListDialogHelper helper;

    public RecTextRefreshCallback(GameListDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object result) {
        Map map = (Map) result;
        String str = "refreshRecText：succeed";
        AppBrandLogger.d("_MG_D.Helper", str);
        WeakReference dialogRef = this.helper.moreGamesDialogRef;
        // The weak reference can be cleared once the dialog is collected, and in that case nothing
        // is refreshed.
        if (dialogRef != null && dialogRef.get() != null) {
            MoreGameDialog dialog = (MoreGameDialog) this.helper.moreGamesDialogRef.get();
            // A dialog whose Dialog or Activity is null counts as not showing, which avoids a null
            // dereference.
            boolean showing = dialog.getDialog() != null && dialog.getActivity() != null ? dialog.getDialog().isShowing() : false;
            if (showing) {
                RecyclerView.Adapter adapter = ((MoreGameDialog) this.helper.moreGamesDialogRef.get()).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onFailure(int code, String message) {
        String str = "refreshRecText：failed";
        AppBrandLogger.w("_MG_D.Helper", str);
    }
}
