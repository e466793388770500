package app.ad.baidu.loader

import app.ad.AdSdkConfig
import baidu.adapter.ad.BaiduNativeAd
import app.ad.baidu.config.BaiduAdConfig
import app.ad.core.base.listener.AdRequestCallback
import app.ad.model.AdController
import ad.report.util.ReportUtil
import c.e.a.a.b.a
import com.baidu.mobad.feeds.NativeErrorCode
import com.baidu.mobad.feeds.NativeResponse

class BaiduFeedAdListener(val listener: AdRequestCallback, config: BaiduAdConfig): AdConfigSource(config), a {

	/**
	 * A null or empty list is reported as failure code -2. onAdSuccess therefore only receives a
	 * non-empty list, holding one BaiduNativeAd per response.
	 */
	override fun a(adList: MutableList<NativeResponse>?) {
		if (adList.isNullOrEmpty()) {
			if (AdSdkConfig.debug) {
				ReportUtil.logDebug("[BaiduFeedAdListener|onNativeLoad] ad size = 0")
			}
			listener.onAdFail(this, -2, "no data")
			return
		}
		if (AdSdkConfig.debug) {
			ReportUtil.logDebug("[BaiduFeedAdListener|onNativeLoad] ad size = ${adList?.size}")
		}
		listener.onAdSuccess(this, mutableListOf<AdController>().also { list ->
			adList?.forEach { nativeResponse ->
				list.add(BaiduNativeAd(nativeResponse, config))
			}
		})
	}

	/**
	 * A load error is reported as failure code -6, carrying the error code's name.
	 */
	override fun a(code: NativeErrorCode?) {
		if (AdSdkConfig.debug) {
			ReportUtil.logDebug("[BaiduFeedAdListener|onNativeFail] ${code!!.name}")
		}
		listener.onAdFail(this, -6, code!!.name)
	}

}
