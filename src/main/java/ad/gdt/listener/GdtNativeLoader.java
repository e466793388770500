/*
 * Receives the SDK's native load results and hands them to the request callback. Each loaded item
 * is wrapped in a GdtNativeAdBinder, which also builds its own detail binder. The loader passes
 * itself as the source on every success or error, so the callback can read its provider name and
 * code id.
 */
package ad.gdt.listener;

import app.ad.core.base.listener.AdRequestCallback;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.sdk.gdt.binder.GdtNativeAdBinder;
import ad.gdt.config.GdtAdParams;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeLoader implements NativeADUnifiedListener, AdCodeProvider {
	public GdtAdParams adParams;
	public final AdRequestCallback listener;

	public GdtNativeLoader(AdRequestCallback listener, GdtAdParams adParams) {
		this.adParams = adParams;
		this.listener = listener;
	}

	@Override
	public String getAdProvider() {
		return "gdt_native";
	}

	@Override
	public String getCodeId() {
		// Returns null instead of failing when the loader was built without params.
		return (adParams != null) ? adParams.getCodeId() : null;
	}

	@Override
	public void onADLoaded(List<NativeUnifiedADData> list) {
		// With no callback, both results and errors are dropped without notice.
		if (listener != null) {
			// A null or empty list counts as a failure with code -2, so success is never reported
			// with an empty list.
			if ((list == null) || list.isEmpty()) {
				listener.onRequestError(this, -2, "no data");
				return;
			}

			ArrayList<AdController> ads = new ArrayList<>();
			for (NativeUnifiedADData data : list) {
				// false means the binder is not itself a detail binder, so it creates a
				// GdtNativeAdDetailBinder over the same data.
				ads.add(new GdtNativeAdBinder(data, adParams, false));
			}

			listener.onRequestSuccess(this, ads);
		}
	}

	@Override
	public void onNoAD(AdError adError) {
		if (listener != null) listener.onRequestError(this, adError.getErrorCode(), adError.getErrorMsg());
	}
}
