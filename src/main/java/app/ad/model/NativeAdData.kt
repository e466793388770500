/*
 * Declares the fields that ad views read from a native ad, each implemented by a per-source
 * adapter. Two members have defaults: getHtmlUrl returns getAdLabel, and isIconClickDisabled
 * returns false.
 */
package app.ad.model

import app.ad.info.AppInfoData

interface NativeAdData {
    fun getAdStyle(): String?
    fun isAppInfoValid(): Boolean
    fun getLogoSize(): IntArray
    fun getLogoResName(): String?
    fun getButtonText(): String?
    fun getAppInfo(): AppInfoData?
    fun getPackageName(): String?
    fun getAdSource(): String?
    fun getAppName(): String?
    fun getDesc(): String?
    fun getIconUrl(): String?
    fun getImageHeight(): Int
    fun getImageList(): List<String?>?
    fun getImageWidth(): Int
    fun getTitle(): String?
    fun getVideoCoverImage(): String
    fun getAdLabel(): String?
    fun isAppAd(): Boolean
    /** The page of a link ad; the label holds it. */
    fun getHtmlUrl(): String? = getAdLabel()
    fun isIconClickDisabled(): Boolean = false
}
