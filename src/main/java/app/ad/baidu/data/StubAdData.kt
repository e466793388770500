package app.ad.baidu.data

import app.ad.info.AppInfoData
import app.ad.model.NativeAdData

/**
 * An empty AdData
 */

class StubAdData(val url: String) : NativeAdData {
	override val adStyle: String
		get() = TODO("not implemented")

	override val appInfo: AppInfoData?
		get() = TODO("not implemented")

	override val isAppInfoValid: Boolean
		get() = false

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
	 * adLabel carries the url given at construction, not a label text.
	 */
	override val adLabel: String
		get() = url

	override val adSource: String
		get() = TODO("not implemented")

	override val appName: String
		get() = TODO("not implemented")

	override val desc: String
		get() = TODO("not implemented")

	override val iconUrl: String
		get() = TODO("not implemented")

	override val imageHeight: Int
		get() = TODO("not implemented")

	override val imageList: List<String>
		get() = TODO("not implemented")

	override val imageWidth: Int
		get() = TODO("not implemented")

	override val title: String
		get() = TODO("not implemented")

	override val videoCoverImage: String
		get() = imageList[0]

	/**
	 * Always false, so callers handle this as a non-app ad.
	 */
	override val isAppAd: Boolean
		get() = false
}
