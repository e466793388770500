/*
 * Adapts a SearchAdItem to the NativeAdData interface so that search results can be handled like
 * other native ads. Only the source, title, description, image URLs and style are read from the
 * item. The label, icon, button text, sizes and app fields return fixed empty, zero, false or null
 * values.
 */
package ad.adapter2

import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import app.search.model.SearchAdItem

class AdDataWrapper(val adData: SearchAdItem) : NativeAdData {

    override fun getAdLabel(): String = ""

    override fun getIconUrl(): String = ""

    override fun getAppInfo(): AppInfoData? = null

    override fun getAdSource(): String = adData.source

    override fun getTitle(): String = adData.title

    override fun getDesc(): String = adData.desc

    override fun getImageHeight(): Int = 0
    /**
     * Builds a fresh list of each image bean's URL, in order. A null or empty bean list yields an
     * empty list, never null.
     */
    override fun getImageList(): List<String> {
        val urls: MutableList<String> = ArrayList()
        if (adData.imageBeans() != null && adData.imageBeans().isNotEmpty()) {
            for (bean in adData.imageBeans()) {
                urls.add(bean.url)
            }
        }
        return urls
    }

    override fun getImageWidth(): Int = 0
    /**
     * The first image bean's URL; with no image bean, an empty string.
     */
    override fun getVideoCoverImage(): String {
        return getImageList().firstOrNull() ?: ""
    }

    override fun isAppAd(): Boolean = false
    override fun getLogoResName(): String? {
        return null
    }

    override fun getLogoSize(): IntArray {
        return intArrayOf(0, 0)
    }

    /**
     * Maps the item's style to a numeric string, so "single" gives "1". Any other style, including
     * null, gives null.
     */
    override fun getAdStyle(): String? {
        return when (adData.style) {
            "no" -> return "0"
            "single" -> return "1"
            "multi" -> return "2"
            else -> null
        }
    }

    override fun getButtonText(): String = ""

    override fun getPackageName(): String? = null
    override fun isAppInfoValid(): Boolean = false
    override fun getAppName(): String? = null
}
