/*
 * Adapts a TorchSemiNativeAd to NativeAdData, reading the title, description, source name, image
 * sizes, URLs, action type and app status from it. Style and button text are worked out from the
 * ad on each call, and the video cover reuses the image list. Logo, icon, app info and package
 * fields are fixed null or zero values.
 */
package ad.torch2

import app.ad.AdSdkConfig
import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import ad.report.util.ReportUtil
import com.ak.torch.core.ad.TorchSemiNativeAd

class TorchNativeAdWrapper(val torchAd: TorchSemiNativeAd) : NativeAdData {
    /**
     * Status codes compared against getAPPStatus() in getButtonText. Status 0 is handled there
     * directly.
     */
    val downloading = 1
    val resume = 2
    val install = 3
    val downloadFailed = 4
    val downloadCancel = 5
    val open = 6

    override fun getAdLabel(): String {
        return ""
    }
    // 广告样式：有视频为3，有图片列表为2，否则按图片宽度取0或1
    override fun getAdStyle(): String {
        return if (torchAd.hasVideo())
            return "3"
        else if (torchAd.getImageList() != null
                && torchAd.getImageList().size > 0)
            return "2"
        else if (torchAd.imageWidth <= 200) "0" else "1"
    }

    override fun getAdSource(): String {
        // When AdSdkConfig.debug is set, logs the title and platform id before returning the
        // source name.
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("标题：${getTitle()}, 广告平台ID：${torchAd.adSourceId}")
        }
        return torchAd.getAdSourceName()
    }

    override fun getAppInfo(): AppInfoData? {
        return null
    }

    override fun getAppName(): String? {
        return null
    }

    override fun getButtonText(): String {
        val APPStatus = torchAd.getAPPStatus()
        var s: String
        // Maps statuses 0 to 6 to fixed labels, so status 3 gives "安装". Any other status falls
        // back to the ad's own button text.
        if (APPStatus == 0) s = "下载" else if (APPStatus == downloading) s = "下载中" else if (APPStatus == resume) s = "继续" else if (APPStatus == install) s = "安装" else if (APPStatus == downloadFailed) s = "下载失败" else if (APPStatus == downloadCancel) s = "下载取消" else if (APPStatus == open) s = "打开" else s = torchAd.getButtonText()
        return s
    }

    override fun getDesc(): String {
        return torchAd.getDescription()
    }

    override fun getIconUrl(): String? {
        return null
    }

    override fun getImageHeight(): Int {
        return torchAd.imageHeight
    }

    override fun getImageList(): MutableList<String> {
        // Returns the ad's own list when it has entries; otherwise it returns a one-element list
        // holding the content image. Either way the result has at least one element.
        return if (torchAd.getImageList() != null && !torchAd.getImageList().isEmpty())
            torchAd.getImageList()
        else
            mutableListOf(torchAd.getContentImg())
    }

    override fun getImageWidth(): Int {
        return torchAd.imageWidth
    }

    override fun getLogoResName(): String? {
        return null
    }

    override fun getLogoSize(): IntArray {
        return intArrayOf(0, 0)
    }

    override fun getPackageName(): String? {
        return null
    }

    override fun getTitle(): String {
        return torchAd.getTitle()
    }

    override fun getVideoCoverImage(): String {
        // Index 0 is always present because getImageList never returns an empty list.
        return getImageList()[0]
    }

    override fun isAppAd(): Boolean {
        return torchAd.getActionType() == 2
    }

    override fun isAppInfoValid(): Boolean {
        return false
    }
}
