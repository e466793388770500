/*
 * Carries only a url, handed back as the ad label; it reports no valid app info and is never an
 * app ad.
 */
package app.ad.baidu.data

import app.ad.info.AppInfoData
import app.ad.model.NativeAdData

/**
 * An empty AdData
 */

class StubAdData(val url: String) : NativeAdData {
	override fun getAdStyle(): String =
		TODO("not implemented")

	override fun getAppInfo(): AppInfoData? =
		TODO("not implemented")

	override fun isAppInfoValid(): Boolean =
		false

	override fun getLogoResName(): String {
		TODO("not implemented")
	}

	override fun getLogoSize(): IntArray {
		TODO("not implemented")
	}

	override fun getButtonText(): String {
		TODO("not implemented")
	}

	override fun  getPackageName(): String {
		TODO("not implemented")
	}

	/**
	 * Returns the url given to the constructor unchanged.
	 */
	override fun getAdLabel(): String =
		url

	override fun getAdSource(): String =
		TODO("not implemented")

	override fun getAppName(): String =
		TODO("not implemented")

	override fun getDesc(): String =
		TODO("not implemented")

	override fun getIconUrl(): String =
		TODO("not implemented")

	override fun getImageHeight(): Int =
		TODO("not implemented")

	override fun getImageList(): List<String> =
		TODO("not implemented")

	override fun getImageWidth(): Int =
		TODO("not implemented")

	override fun getTitle(): String =
		TODO("not implemented")

	override fun getVideoCoverImage(): String =
		getImageList()[0]

	override fun isAppAd(): Boolean =
		false
}
