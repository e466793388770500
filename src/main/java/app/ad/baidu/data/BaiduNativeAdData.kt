package app.ad.baidu.data

import app.ad.baidu.R
import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import app.util.ContextUtils
import app.util.DisplayUtil
import com.baidu.mobad.feeds.NativeResponse

/**
 * Wrapper of the baidu NativeResponse
 */
class BaiduNativeAdData(val adData: NativeResponse) : NativeAdData {

	// built on first request, only for download-app ads
	private var appInfoData: AppInfoData? = null

	/**
	 * Checked in order: video beats multiple images, which beats an imageWidth over 200. For
	 * example, a non-video ad with no multi-pic urls and imageWidth 300 gives "1", and with
	 * imageWidth 200 it gives "0".
	 */
	override val adStyle: String
		get() {
			if (adData.materialType == NativeResponse.MaterialType.VIDEO) {
				return "3"
			} else if (adData.multiPicUrls != null && adData.multiPicUrls.size > 0) {
				return "2"
			} else if (adData.d() > 200) {
				return "1"
			} else {
				return "0"
			}
		}

	override val isAppInfoValid: Boolean
		get() = false

	/**
	 * Keep in step with BaiduAdConfig.getAdLogoSize, which returns the same 15x14 dp size.
	 */
	override fun getLogoResName() = "baidu_ad_logo"

	override fun getLogoSize(): IntArray = intArrayOf(DisplayUtil.dpToPx(15F), DisplayUtil.dpToPx(14F))

	override fun getButtonText(): String {
		if (!adData.isDownloadApp()) {
			return ContextUtils.getApplicationContext().resources.getString(R.string.btn_text_browse)
		} else {
			return ContextUtils.getApplicationContext().resources.getString(R.string.btn_text_download)
		}
	}

	/**
	 * Built once and then cached. It stays null for ads that are not download-app ads, and the
	 * last field is always 0.
	 */
	override val appInfo: AppInfoData?
		get() {
			if (adData.isDownloadApp() && appInfoData == null) {
				appInfoData = AppInfoData(adData.appPackage, adData.brandName, adData.getIconUrl(), 0)
			}
			return appInfoData
		}

	override fun getPackageName(): String? = adData.appPackage

	override val adLabel: String
		get() = ""

	override val adSource: String
		get() = adData.brandName

	override val appName: String?
		get() = adData.brandName

	override val desc: String
		get() = adData.getDesc()

	override val iconUrl: String
		get() = adData.getIconUrl()

	override val imageHeight: Int
		get() = adData.f()

	/**
	 * With no multi-pic urls, this falls back to a one-element list from c(). The list is
	 * therefore never empty, so videoCoverImage can read element 0.
	 */
	override val imageList: List<String>
		get() = (adData.multiPicUrls ?: emptyList()).let {
			if (it.isEmpty()) {
				listOf(adData.c())
			} else {
				adData.multiPicUrls
			}
		}

	override val imageWidth: Int
		get() = adData.d()

	override val title: String
		get() = adData.getTitle()

	override val videoCoverImage: String
		get() = imageList[0]

	override val isAppAd: Boolean
		get() = adData.isDownloadApp()

}
