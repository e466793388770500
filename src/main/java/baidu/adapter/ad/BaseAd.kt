/*
 * Holds the state that the ad wrappers share and gives no-op defaults for the rest. The
 * constructor fixes config, bindView captures the listener, setClickView captures the view, and
 * subclass init blocks fill material, which getAdInfo then returns. getAdView returns null and
 * attachData, destroy, reset and the download hooks do nothing, so a subclass must override them
 * to render or react.
 */
package baidu.adapter.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.baidu.config.BaiduAdConfig
import app.ad.core.base.listener.AdDownloadCallback
import app.ad.core.base.listener.IAdStateListener
import app.ad.core.base.listener.VideoAdListener
import app.ad.model.AdCodeProvider
import app.ad.model.AdController
import app.ad.model.NativeAdData

open class BaseAd(@JvmField val config: BaiduAdConfig) : AdController, AdCodeProvider {
    @JvmField
    var view: View? = null
    @JvmField
    var listener: IAdStateListener? = null
    @JvmField
    var material: NativeAdData? = null

    override fun getAdView(context: Context?, adRender: Int): View? = null

    override fun attachData(view: View?, adListener: VideoAdListener?) {
    }

    override fun bindView(activity: Activity?, container: ViewGroup?, clickView: List<View>?, creativeViews: List<View>?, downloadView: View?, listener: IAdStateListener?) {
        this.listener = listener
    }

    override fun destroy() {
    }

    override fun isDarkMode() = config.isDarkMode

    override fun reset() {
    }

    override fun getAdInfo() = material

    fun isRewardVideo() = false

    override fun isLimitImgHeight() = config.isLimitImgHeight

    /**
     * Returns false for every activity, including null.
     */
    override fun checkActivity(activity: Activity?) = false

    override fun changeDownloadStatus() {
    }

    override fun getCodeId(): String = config.codeId

    override fun getAdProvider() = "baidu"

    override fun setClickView(view: View?) {
        this.view = view
    }

    override fun setListener(downloadCallback: AdDownloadCallback?) {
    }
}
