/*
 * Builds the Baidu AdConfig from a Bundle of placement settings and supplies the Baidu logo
 * drawable and its pixel size.
 */
package app.ad.baidu.config

import android.os.Bundle
import app.ad.baidu.R
import app.ad.config.AdConfig
import app.util.DisplayUtil

class BaiduAdConfig(codeId: String?, placement: String?, data: Bundle) : AdConfig("baidu", codeId, placement) {

	init {
		// Missing keys fall back to the given defaults; ad_pos_type, only_app and
		// min_show_ad_count fall back to the Bundle's own zero or false.
		mCardType = data.getInt("card_type", 1)
		mAdCount = data.getInt("ad_count", 1)
		mFilterDuplication = data.getInt("filterDuplication", 0)
		mAdPosType = data.getInt("ad_pos_type")
		mAdWidth = data.getInt("ad_width", 0)
		mAdHeight = data.getInt("ad_height", 0)
		mCardTitle = data.getString("card_title")
		isOnlyApp = data.getBoolean("only_app")
		mMinAdShowCount = data.getInt("min_show_ad_count")
	}

	override fun getAdLogoResId(): Int = R.drawable.baidu_ad_logo

	override fun getAdLogoSize(): IntArray = intArrayOf(DisplayUtil.dpToPx(15F), DisplayUtil.dpToPx(14F))

}
