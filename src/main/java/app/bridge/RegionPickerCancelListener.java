/*
 * Reports a dismissed region picker to its handler as a cancel callback for showRegionPickerView,
 * after logging the dismissal.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

public class RegionPickerCancelListener implements DialogHost.CancelListener {
    public final ShowRegionPickerViewHandler router;

    public RegionPickerCancelListener(ShowRegionPickerViewHandler router) {
        this.router = router;
    }


    @Override
    public void onCancel() {
        AppBrandLogger.d("tma_ShowRegionPickerViewHandler", "onWheeled onCancel");
        router.callbackCancel("showRegionPickerView");
    }
}
