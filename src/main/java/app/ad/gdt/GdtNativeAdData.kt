/*
 * Wraps a NativeUnifiedADData as a NativeAdData, mapping its pattern type to a style code, its
 * status to button text and its image fields to URLs and lists. App details have no public
 * accessor. getAppInfo reads an internal object from the SDK data by reflection, parses the
 * AppInfo text in its toString output and caches the resulting AppInfoData. isAppInfoValid,
 * getPackageName, getAppName and getButtonText all build on that parse.
 */
package app.ad.gdt

import app.ad.AdSdkConfig
import ad.report.util.ReportUtil
import ad.ui.R
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.ad.info.AppInfoData
import app.ad.model.NativeAdData
import app.util.AppContext
import app.util.DisplayUtil
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

class GdtNativeAdData(private val adData: NativeUnifiedADData) : NativeAdData {
    /**
     * Set only after a successful parse. A null result is not stored, so a failed parse runs again
     * on each call.
     */
    private var cachedAppInfo: AppInfoData? = null

    /**
     * adPatternType 1, 3 and 4 give "1", 2 gives "3", and any other value gives null.
     */
    override fun getAdStyle(): String? {
        return when(adData.adPatternType){
            1 -> "1"
            2 -> "3"
            3, 4 -> "1"
            else -> null
        }
    }

    /**
     * True only when parsed app info exists and its appLandingPage, copied from the
     * app_landing_page key, equals 1.
     */
    override fun isAppInfoValid(): Boolean {
        return getAppInfo() != null && getAppInfo()?.appLandingPage == 1
    }

    override fun getLogoSize(): IntArray {
        return intArrayOf(DisplayUtil.dpToPx(35.0f), DisplayUtil.dpToPx(11.0f))
    }

    override fun getLogoResName(): String? {
        return "gdt_ad_logo"
    }

    /**
     * Non-app ads always get the browse text. For app ads, an installed package wins over the SDK
     * status, so an app already on the device shows the open text whatever appStatus says. Returns
     * null when there is no context.
     */
    override fun getButtonText(): String? {
        ReportUtil.logDebug(getAppName() + " appStatus " + adData.appStatus)
        if (!adData.isAppAd) {
            return AppContext.context?.resources?.getString(R.string.btn_text_browse)
        }
        val pkgName = getPackageName()
        var isAppinstalled: PackageInfo? = null
        if (!TextUtils.isEmpty(pkgName)) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent. That is
                // caught and leaves isAppinstalled null, which passes control to the status
                // switch.
                isAppinstalled = AppContext.context?.packageManager?.getPackageInfo(pkgName!!, PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        ReportUtil.logDebug(pkgName + " isAppinstalled = " + (isAppinstalled != null))
        if (isAppinstalled != null) {
            return AppContext.context?.resources?.getString(R.string.btn_text_open)
        }
        val appStatus = adData.appStatus
        when (appStatus) {
            2 -> return AppContext.context?.resources?.getString(R.string.btn_text_update)
            1 -> return AppContext.context?.resources?.getString(R.string.btn_text_open)
            8 -> return AppContext.context?.resources?.getString(R.string.btn_text_complete)
            32 -> return AppContext.context?.resources?.getString(R.string.btn_text_continue)
            // Status 4 shows download progress, e.g. progress 37 gives "37%". Statuses with no
            // case get the browse text.
            4 -> return adData.progress.toString() + "%"
            16 -> return AppContext.context?.resources?.getString(R.string.btn_text_error)
            0 -> return AppContext.context?.resources?.getString(R.string.btn_text_download)
            else ->                 return AppContext.context?.resources?.getString(R.string.btn_text_browse)
        }
    }

    /**
     * Only app ads are parsed. For other ads, or when the reflected field "c" is null, the method
     * returns null.
     */
    override fun getAppInfo(): AppInfoData? {
        if (cachedAppInfo != null) return cachedAppInfo
        var appInfoJson: JSONObject? = null
        if (adData.isAppAd) {
            //通过反射读取SDK内部的广告数据
            val obj0 = ReportUtil.getFieldValue((adData as NativeUnifiedADDataAdapter).adData, "c")
            if (obj0 != null) {
                // If field "R" is missing or is not a JSONObject, the method returns null before
                // any text is read.
                val landingpage = ReportUtil.getFieldValue(obj0, "R") as? JSONObject ?: return null
                var appLandingPage = landingpage.optInt("app_landing_page")

                //获取AppInfo的信息
                val objStr = obj0.toString()
                // Matches the first AppInfo block that has no closing brace inside it. For
                // AppInfo{packageName='a.b', appName='X'}, the steps below drop the prefix, spaces
                // and braces, leaving packageName='a.b',appName='X'.
                var pattern = Pattern.compile("AppInfo\\{([^}])*\\}")
                val matcher = pattern.matcher(objStr)
                var str0: String? = null
                if (matcher.find()) {
                    str0 = matcher.group()
                    str0 = str0.replace("AppInfo", "")
                    str0 = str0.replace(" ", "")
                }
                if (!TextUtils.isEmpty(str0)) {
                    str0 = str0!!.replace("{", "")
                    str0 = str0.replace("}", "")
                    val temp = str0.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (temp.isNotEmpty()) {
                        appInfoJson = JSONObject()
                        for (t in temp) {
                            val stripped = t.replace("'", "")
                            // With quotes removed and the text split on "=", the example yields
                            // keys packageName=a.b and appName=X. A piece with no value has fewer
                            // than two parts and is skipped.
                            val temp1 = stripped.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (temp1.size > 1) {
                                try {
                                    appInfoJson!!.put(temp1[0], temp1[1])
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        appInfoJson!!.put("appLandingPage", appLandingPage)
                    }
                }
            }
        }
        if (null != appInfoJson) {
            if (AdSdkConfig.debug == true) {
                ReportUtil.logDebug("[GdtNativeAd|getAppInfoData] AppInfoJson = $appInfoJson")
            }
            // optString gives an empty string for a missing key, which getPackageName and
            // getAppName turn into null.
            val packageName = appInfoJson!!.optString("packageName")
            val appName = appInfoJson!!.optString("appName")
            val iconUrl = appInfoJson!!.optString("iconUrl")
            val landingPage = appInfoJson!!.optInt("appLandingPage")
            cachedAppInfo = AppInfoData(packageName, appName, iconUrl, landingPage)
            return cachedAppInfo
        }
        return null
    }

    override fun getPackageName(): String? {
        return if (!getAppInfo()?.pkgName.isNullOrEmpty()) getAppInfo()?.pkgName else null
    }

    override fun getAdSource(): String? {
        return ""
    }

    override fun getAppName(): String? {
        return if (!getAppInfo()?.appName.isNullOrEmpty()) getAppInfo()?.appName else null
    }

    override fun getDesc(): String? {
        return adData.desc
    }

    override fun getIconUrl(): String? {
        return if (adData.iconUrl != null && !adData.iconUrl.isEmpty()) {
            adData.iconUrl
        } else {
            adData.imgUrl
        }
    }

    override fun getImageHeight(): Int {
        return adData.pictureHeight
    }

    override fun getImageList(): List<String?>? {
        // An empty or null imgList becomes a one-item list holding imgUrl, so getVideoCoverImage
        // can always read index 0.
        return if (adData.imgList == null || adData.imgList.isEmpty()) {
            val list : MutableList<String> = ArrayList()
            list.add(adData.imgUrl)
            list
        } else {
            adData.imgList
        }
    }

    override fun getImageWidth(): Int {
        return adData.pictureWidth
    }

    override fun getTitle(): String? {
        return adData.title
    }

    override fun getVideoCoverImage(): String {
        return getImageList()!![0]?:""
    }

    override fun getAdLabel(): String? {
        // Always empty, so the inherited getHtmlUrl also yields an empty string.
        return ""
    }

    override fun isAppAd(): Boolean {
        return adData.isAppAd
    }
}
