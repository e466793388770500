/*
 * Receives Baidu native feed load results and forwards them to an AdRequestCallback, passing
 * itself as the request source so the callback sees provider "baidu" and the config's code id.
 * Debug logging goes through ReportUtil only when AdSdkConfig.debug is set.
 */
package app.ad.baidu.loader

import app.ad.AdSdkConfig
import baidu.adapter.ad.BaiduNativeAd
import app.ad.baidu.config.BaiduAdConfig
import app.ad.core.base.listener.AdRequestCallback
import app.ad.model.AdController
import ad.report.util.ReportUtil
import com.baidu.mobad.feeds.NativeLoadListener
import com.baidu.mobad.feeds.NativeErrorCode
import com.baidu.mobad.feeds.NativeResponse

class BaiduFeedAdListener(val listener: AdRequestCallback, config: BaiduAdConfig): AdConfigSource(config), NativeLoadListener {

	/**
	 * A null or empty list is reported as failure code -2. onRequestSuccess therefore only receives a
	 * non-empty list, holding one BaiduNativeAd per response.
	 */
	override fun onNativeLoad(adList: MutableList<NativeResponse>?) {
		if (adList.isNullOrEmpty()) {
			if (AdSdkConfig.debug) {
				ReportUtil.logDebug("[BaiduFeedAdListener|onNativeLoad] ad size = 0")
			}
			listener.onRequestError(this, -2, "no data")
			return
		}
		if (AdSdkConfig.debug) {
			ReportUtil.logDebug("[BaiduFeedAdListener|onNativeLoad] ad size = ${adList?.size}")
		}
		// Each response is wrapped in a BaiduNativeAd sharing this listener's config.
		listener.onRequestSuccess(this, mutableListOf<AdController>().also { list ->
			adList?.forEach { nativeResponse ->
				list.add(BaiduNativeAd(nativeResponse, config))
			}
		})
	}

	override fun onNativeFail(code: NativeErrorCode?) {
		if (AdSdkConfig.debug) {
			ReportUtil.logDebug("[BaiduFeedAdListener|onNativeFail] ${code!!.name}")
		}
		// SDK failures report -6 with the error code's name, kept apart from the -2 used for an
		// empty result.
		listener.onRequestError(this, -6, code!!.name)
	}

}
