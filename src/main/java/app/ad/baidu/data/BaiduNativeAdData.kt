/*
 * Adapts a Baidu NativeResponse to the NativeAdData interface, reading titles, images and app
 * details straight from the response. Download-app responses get the download button text and a
 * lazily built AppInfoData, while image accessors fall back so the video cover image is read from
 * the first image list entry.
 */
package app.ad.baidu.data

import app.ad.baidu.R
import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import app.util.AppContext
import app.util.DisplayUtil
import com.baidu.mobad.feeds.NativeResponse

/**
 * Wrapper of the baidu NativeResponse
 */
class BaiduNativeAdData(val adData: NativeResponse) : NativeAdData {

	// built on first request, only for download-app ads
	private var appInfoData: AppInfoData? = null

	/**
	 * Checks run in order, so a video with several pictures is style "3"; a non-video ad with no
	 * extra pictures and a 300-pixel-wide main picture gets "1", and one exactly 200 wide gets
	 * "0".
	 */
	override fun getAdStyle(): String {
			if (adData.materialType == NativeResponse.MaterialType.VIDEO) {
				return "3"
			} else if (adData.multiPicUrls != null && adData.multiPicUrls.size > 0) {
				return "2"
			} else if (adData.getMainPicWidth() > 200) {
				return "1"
			} else {
				return "0"
			}
		}

	override fun isAppInfoValid(): Boolean =
		false

	override fun getLogoResName() = "baidu_ad_logo"

	override fun getLogoSize(): IntArray = intArrayOf(DisplayUtil.dpToPx(15F), DisplayUtil.dpToPx(14F))

	override fun getButtonText(): String {
		if (!adData.isDownloadApp()) {
			return AppContext.context.resources.getString(R.string.btn_text_browse)
		} else {
			return AppContext.context.resources.getString(R.string.btn_text_download)
		}
	}

	/**
	 * Built once on the first call for a download-app response, with landing page 0, and reused
	 * afterwards; other responses get null.
	 */
	override fun getAppInfo(): AppInfoData? {
			if (adData.isDownloadApp() && appInfoData == null) {
				appInfoData = AppInfoData(adData.appPackage, adData.brandName, adData.getIconUrl(), 0)
			}
			return appInfoData
		}

	override fun getPackageName(): String? = adData.appPackage

	override fun getAdLabel(): String =
		""

	/**
	 * Source and app name both report the same brand name.
	 */
	override fun getAdSource(): String =
		adData.brandName

	override fun getAppName(): String? =
		adData.brandName

	override fun getDesc(): String =
		adData.getDesc()

	override fun getIconUrl(): String =
		adData.getIconUrl()

	override fun getImageHeight(): Int =
		adData.getMainPicHeight()

	/**
	 * With no multi-pic urls, this falls back to a one-element list from getImageUrl(). The list is
	 * therefore never empty, so videoCoverImage can read element 0.
	 */
	override fun getImageList(): List<String> =
		(adData.multiPicUrls ?: emptyList()).let {
			if (it.isEmpty()) {
				listOf(adData.getImageUrl())
			} else {
				adData.multiPicUrls
			}
		}

	override fun getImageWidth(): Int =
		adData.getMainPicWidth()

	override fun getTitle(): String =
		adData.getTitle()

	override fun getVideoCoverImage(): String =
		getImageList()[0]

	override fun isAppAd(): Boolean =
		adData.isDownloadApp()

}
