/*
 * Wraps a TTNativeAd as a NativeAdData by reading its fields directly. The image mode picks the
 * style code. The interaction type picks both the button text and whether the ad counts as an app
 * ad. No app details exist, so getAppInfo and getPackageName give null and isAppInfoValid is
 * false.
 */
package app.ad.toutiao

import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import app.util.DisplayUtil
import com.bytedance.sdk.openadsdk.TTNativeAd

class TtNativeAdData(private val adData: TTNativeAd) : NativeAdData {

    override fun getAdStyle(): String? {
        // imageMode 2 gives "0", 3 and 16 give "1", 4 gives "2", 5 gives "3", and any other value
        // gives null.
        return when (adData.imageMode) {
           2 -> "0"
           3,
           16 -> "1"
           4 -> "2"
           5 -> "3"
            else -> {
                null
            }
        }
    }

    override fun isAppInfoValid(): Boolean {
        return false
    }

    override fun getLogoSize(): IntArray {
        return intArrayOf(DisplayUtil.dpToPx(20.0f), DisplayUtil.dpToPx(20.0f))
    }

    override fun getLogoResName(): String? {
        return "tt_ad_logo_small"
    }

    override fun getButtonText(): String? {
        // Type 4, the only type isAppAd accepts, and any unlisted type get the first text. Types
        // 2, 3 and 5 share the second.
        return when (adData.interactionType) {
            4 -> "下载"
            5 -> "浏览"
            2 -> "浏览"
            3 -> "浏览"
            else -> "下载"
        }
    }

    override fun getAppInfo(): AppInfoData? {
        return null
    }

    override fun getPackageName(): String? {
        return null
    }

    override fun getAdSource(): String? {
        return adData.source
    }

    override fun getAppName(): String? {
        return adData.title
    }

    override fun getDesc(): String? {
        return adData.description
    }

    override fun getIconUrl(): String? {
        return adData.icon.imageUrl
    }

    override fun getImageHeight(): Int {
        // Reads the first imageList entry, valid or not, so it needs a non-empty list.
        // getImageWidth does the same.
        return adData.imageList[0].height
    }

    override fun getImageList(): List<String?>? {
        val result: MutableList<String?> = ArrayList()
        // Null and invalid images are skipped, so the result can be empty.
        for (image in adData.imageList) {
            if (image != null && image.isValid) {
                result.add(image.imageUrl)
            }
        }
        return result
    }

    override fun getImageWidth(): Int {
        return adData.imageList[0].width
    }

    override fun getTitle(): String? {
        return adData.title
    }

    /**
     * Without a valid cover, the first valid image is used. With no valid image, an empty string
     * is returned.
     */
    override fun getVideoCoverImage(): String {
        var imageUrl = ""
        val ttImage = adData.videoCoverImage
        if(ttImage != null && ttImage.isValid){
            imageUrl = ttImage.imageUrl
        }else{
            imageUrl = getImageList()?.firstOrNull() ?: ""
        }
        return imageUrl
    }

    override fun getAdLabel(): String? {
        return ""
    }

    override fun isAppAd(): Boolean {
        return adData.interactionType == 4
    }
}
