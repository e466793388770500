/*
 * Builds the GDT ad configuration from an optional Bundle on top of the shared AdConfig, with
 * provider "gdt". Missing keys fall back to defaults. A width or height that is missing or not
 * positive becomes a layout constant, so a bundle without "ad_width" yields MATCH_PARENT. The logo
 * size and drawable it reports are fixed.
 */
package ad.gdt.config;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ad.config.AdConfig;
import app.util.DisplayUtil;
import app.common.res.R;

/**
 * 广点通专用参数配置
 */
public class GdtAdParams extends AdConfig {
	public GdtAdParams(String codeId, String logId, Bundle options) {
		super("gdt", codeId, logId);

		// With a null bundle, every field keeps whatever AdConfig sets.
		if (options != null) {
			this.mAdPosType = options.getInt("ad_pos_type", 1);

			this.mAdWidth = options.getInt("ad_width", 0);
			if (this.mAdWidth <= 0) {
				this.mAdWidth = ViewGroup.LayoutParams.MATCH_PARENT;
			}

			this.mAdHeight = options.getInt("ad_height", 0);
			if (this.mAdHeight <= 0) {
				this.mAdHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
			}

			options.getInt("splash_timeout", 5000);
			this.mCardType = options.getInt("card_type", 1);
			this.mAdCount = options.getInt("ad_count", 1);
			this.mFilterDuplication = options.getInt("filterDuplication", 0);

			// Keys read without a default get the Bundle fallbacks: null for the title, false for
			// only_app and 0 for the minimum show count.
			this.mCardTitle = options.getString("card_title");
			this.isOnlyApp = options.getBoolean("only_app");
			this.mMinAdShowCount = options.getInt("min_show_ad_count");
		}
	}

	@Override
	public int[] getAdLogoSize() {
		// The result is a width and height pair in pixels, converted from 35 by 11 dp on the
		// current display.
		return new int[] { DisplayUtil.dpToPx(35.0F), DisplayUtil.dpToPx(11.0F) };
	}

	@Override
	public int getAdLogoResId() {
		return R.drawable.gdt_ad_logo;
	}
}
