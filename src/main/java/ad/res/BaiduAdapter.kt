/*
 * Connects an ad SDK to the app's AdProvider interface. init stores the app key in a shared
 * companion field and passes it to BaiduManager. The five-argument loadAd then branches on
 * config.adPosType. Type 2 builds a RewardVideoAd, subscribes one event listener, and issues a
 * request whose results reach the caller through BaiduFeedAdListener. Type 8 builds a content-page
 * URL from the stored app key, the code id and encrypted device identifiers, then reports it to
 * the caller as one BaiduUrlAd before loadAd returns. Any other position type produces no
 * callback.
 */
package ad.res

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.telephony.TelephonyManager
import android.text.TextUtils
import baidu.adapter.ad.BaiduUrlAd
import app.ad.baidu.config.BaiduAdConfig
import app.ad.baidu.loader.BaiduFeedAdListener
import app.ad.baidu.loader.FeedAdLoader
import app.ad.AdSdkConfig
import app.ad.config.AdConfig
import app.ad.config.AppConfig
import app.ad.core.base.listener.IAdStateListener
import app.ad.core.base.listener.AdLoadCallback
import app.ad.core.base.listener.AdRequestCallback
import app.ad.core.base.listener.RewardVideoRequestCallback
import app.ad.model.AdController
import app.ad.model.AdProvider
import app.ad.model.SdkInitCallback
import app.util.AppContext
import app.util.Md5Util
import ad.report.util.ReportUtil
import app.union.ad.video.RewardVideoAd
import app.union.ad.video.VideoRequestParams
import app.union.manager.BaiduManager
import java.net.URLEncoder

class BaiduAdapter : AdProvider {
    override fun init(context: Context?, appConfig: AppConfig?, callback: SdkInitCallback?) {
        if (appConfig != null) {
            // Kept in the companion object, so every adapter instance shares the last key stored
            // here and type-8 URLs are built from it; a null appConfig leaves the previous key
            // unchanged.
            appKey = appConfig.appKey
            BaiduManager.init(appConfig.appKey)
        }
    }

    override fun loadAd(context: Context?, config: AdConfig?, loadCallback: AdLoadCallback?, listener: IAdStateListener?) {
    }

    override fun getAdRenderType(config: AdConfig?): Int {
        // every position type uses the same render type
        config!!.adPosType
        return 1
    }

    override fun loadAd(context: Context?, config: AdConfig, extraConfig: AdConfig?, provider: AdProvider?, listener: AdRequestCallback) {
        // contextProvider must already be set, otherwise the !! throws before either branch runs.
        val adContext = ReportUtil.contextProvider!!.wrapContextWithName(context, "baidu")
        val codeId = config.codeId

        var url: String? = null
        // position type 2: video ad requested through the SDK
        if (config.adPosType == 2) {
            // Both branches cast config to BaiduAdConfig, so any other AdConfig subtype throws
            // ClassCastException.
            val rewardAd = RewardVideoAd(adContext, codeId, BaiduFeedAdListener(listener, config as BaiduAdConfig))
            val paramsBuilder = VideoRequestParams.Builder()
            paramsBuilder.requestMode = 1
            val videoParams = paramsBuilder.build()
            // The place id is copied onto the params before the event listener is built from them,
            // so the listener sees it.
            videoParams.adPlaceId = rewardAd.adPlaceId
            rewardAd.eventListener = rewardAd.AdEventListener(videoParams)
            // All events go to one listener, and they are registered before request() so that
            // events raised by the request have a handler.
            rewardAd.adProduct.addEventListener("AdStarted", rewardAd.eventListener)
            rewardAd.adProduct.addEventListener("AdUserClick", rewardAd.eventListener)
            rewardAd.adProduct.addEventListener("AdError", rewardAd.eventListener)
            rewardAd.adProduct.addEventListener("vdieoCacheSucc", rewardAd.eventListener)
            rewardAd.adProduct.addEventListener("vdieoCacheFailed", rewardAd.eventListener)
            rewardAd.adProduct.setRequestParams(videoParams)
            rewardAd.adProduct.request()
        } else if (config.adPosType == 8) {
            // position type 8: content page shown from a built URL
            val loader = FeedAdLoader(listener, config as BaiduAdConfig)
            // If init has not stored a key, Kotlin string concatenation writes the text null into
            // the URL path.
            val sid = appKey

            // Any Exception thrown in this block, for example by rsaEncrypt or URLEncoder, is
            // logged and leaves url null, which ends in onRequestError with code -2 below.
            try {
                var imei: String?
                val androidId: String?
                val strUrl = StringBuffer()
                // For example, with sid "k1" and codeId "c9" the prefix ends in "/k1?scid=c9&im=",
                // and the encrypted identifier is appended straight after it.
                var socialSpec = "https://cpu.baidu.com/"
                socialSpec += "1022"
                socialSpec += "/"
                socialSpec += sid
                socialSpec += "?scid="
                socialSpec += codeId
                socialSpec += "&im="
                strUrl.append(socialSpec)
                val context = AppContext.context
                // The default marker keeps im from being empty: it stays in place when the context
                // is null, the permission is missing, the telephony service or deviceId is null or
                // empty, or the lookup throws.
                imei = "ADPLUGIN_DEFAULT_IMEI"
                var rsaImei = "ADPLUGIN_DEFAULT_IMEI"
                if (context != null) {
                    val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    try {
                        if (ContextCompat.checkSelfPermission(context,
                                        "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                                && mTelephonyMgr != null && mTelephonyMgr.deviceId != null) {
                            imei = mTelephonyMgr.deviceId
                        }
                    } catch (e: Exception) {
                        // A SecurityException or any other failure while reading the device id is
                        // swallowed, and the stack trace is printed only in debug builds.
                        if (AdSdkConfig.debug) {
                            e.printStackTrace()
                        }
                    }

                }
                if (!TextUtils.isEmpty(imei)) {
                    rsaImei = imei!!
                }
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[getBaiduSourceURL] imei = $rsaImei")
                    ReportUtil.logDebug("[getBaiduSourceURL] imei encrypt = " + ReportUtil.rsaEncrypt(rsaImei))
                }
                val encryptImei = URLEncoder.encode(ReportUtil.rsaEncrypt(rsaImei), "UTF-8")
                strUrl.append(encryptImei)
                // The MD5 is taken over the URL-encoded ciphertext, not the raw identifier, and is
                // then encrypted and encoded in turn; an empty hash drops the imMd5 parameter
                // entirely.
                val imMd5 = Md5Util.md5(encryptImei!!)
                if (!TextUtils.isEmpty(imMd5)) {
                    strUrl.append("&imMd5=")
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[getBaiduSourceURL] imMd5 = " + imMd5)
                        ReportUtil.logDebug("[getBaiduSourceURL] imMd5 encrypt = " + ReportUtil.rsaEncrypt(imMd5!!))
                    }
                    val encryptImMd5 = URLEncoder.encode(ReportUtil.rsaEncrypt(imMd5!!), "UTF-8")
                    strUrl.append(encryptImMd5)
                }
                // Failing to read the id yields null, while a failure in lowercase() keeps the id
                // with its original casing.
                androidId = try {
                    var id = Settings.Secure.getString(AppContext.context!!.contentResolver, Settings.Secure.ANDROID_ID)
                    if (id != null) {
                        try {
                            id = id!!.lowercase()
                        } catch (e: Throwable) {
                            if (AdSdkConfig.debug) {
                                e.printStackTrace()
                            }
                        }

                    }
                    id
                } catch (t: Throwable) {
                    if (AdSdkConfig.debug) {
                        t.printStackTrace()
                    }
                    null
                }

                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("android_id=$androidId")
                }
                // aid is appended only for an id of exactly 16 characters, so a null id or one of
                // 15 characters leaves the parameter out.
                if (!TextUtils.isEmpty(androidId) && androidId!!.length == 16) {
                    strUrl.append("&aid=")
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[getBaiduSourceURL] aid = $androidId")
                        ReportUtil.logDebug("[getBaiduSourceURL] aid encrypt = " + ReportUtil.rsaEncrypt(androidId))
                    }
                    val encAndroidId = URLEncoder.encode(ReportUtil.rsaEncrypt(androidId), "UTF-8")
                    strUrl.append(encAndroidId)
                }

                url = strUrl.toString()
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[getBaiduSourceURL] url = $url")
                }
            } catch (e: Exception) {
                ReportUtil.logError("", e)
            }

            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[BaiduCpuInfoByUrlListener|onNativeLoad] url = $url")
            }

            // Both outcomes are reported synchronously inside loadAd: a null or empty URL gives
            // error -2 "no data", and otherwise the caller gets a one-element list.
            if (url == null || url.length == 0) {
                loader.listener.onRequestError(loader, -2, "no data")
            } else {
                loader.listener.onRequestSuccess(loader, listOf<AdController>(BaiduUrlAd(url, loader.config)))
            }
        }
    }

    override fun requestRewardVideoAd(activity: Activity?, config: AdConfig?, callback: RewardVideoRequestCallback?) {
        TODO("not implemented")
    }

    companion object {

        @JvmField
        var appKey: String? = null
    }
}
