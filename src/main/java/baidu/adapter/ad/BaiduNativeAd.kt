/*
 * Wraps one SDK NativeResponse as an AdController. The constructor exposes the response as
 * material through BaiduNativeAdData, and attachData renders it into the XNativeView that
 * getAdView creates. bindView stores the listener and wires up click handlers, and setClickView
 * records impressions. Listener calls use ?., so events that arrive before bindView are dropped
 * rather than thrown.
 */
package baidu.adapter.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.baidu.config.BaiduAdConfig
import app.ad.baidu.data.BaiduNativeAdData
import app.ad.core.base.listener.IAdStateListener
import app.ad.core.base.listener.VideoAdListener
import app.tracking.ClickTracker
import com.baidu.mobad.feeds.NativeResponse
import com.baidu.mobads.component.XNativeView

class BaiduNativeAd(@JvmField val adData: NativeResponse, config: BaiduAdConfig) : BaseAd(config) {
    init {
        material = BaiduNativeAdData(adData)
    }

    override fun bindView(activity: Activity?, container: ViewGroup?, clickView: List<View>?, creativeViews: List<View>?, downloadView: View?, listener: IAdStateListener?) {
        // The superclass stores the listener first, so the handlers installed below can find it.
        super.bindView(activity, container, clickView, creativeViews, downloadView, listener)
        if (clickView != null && clickView.size > 0) {
            var i = 0
            val size = clickView.size
            while (i < size) {
                // Each click goes to the tracker, then to the SDK response, then to the listener.
                // The view passed along is whatever setClickView stored, which is null before setClickView
                // runs.
                clickView[i].setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ClickTracker.trackClick(v)
                        adData.handleClick(v)
                        this@BaiduNativeAd.listener?.onAdClick(this@BaiduNativeAd, view)
                    }
                })
                i++
            }
        }

        // Creative views get the same handler as click views; a null or empty list adds nothing.
        if (creativeViews != null && creativeViews.size > 0) {
            var i = 0
            val size = creativeViews.size
            while (i < size) {
                creativeViews[i].setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ClickTracker.trackClick(v)
                        adData.handleClick(v)
                        this@BaiduNativeAd.listener?.onAdClick(this@BaiduNativeAd, view)
                    }
                })
                i++
            }
        }
        // This handler never calls handleClick: tapping it hides the view stored by setClickView
        // and reports onAdClose instead of a click.
        downloadView?.setOnClickListener {
            ClickTracker.trackClick(it)
            this@BaiduNativeAd.view?.visibility = View.GONE
            this@BaiduNativeAd.listener?.onAdClose(this@BaiduNativeAd, this@BaiduNativeAd.view)
        }
    }

    override fun isDarkMode() = config.isDarkMode

    override fun setClickView(view: View?) {
        super.setClickView(view)
        // Called before onShow is reported, and every setClickView call reports another show.
        adData.recordImpression(view)
        listener?.onAdShow(this, this.view)
    }

    override fun attachData(view: View?, adListener: VideoAdListener?) {
        // Throws ClassCastException for any view other than XNativeView. getAdView only produces
        // one for render type 1, which is the type getAdRenderType returns.
        val xnativeView = view as XNativeView
        xnativeView.apply {
            // The response is set before render() so the view draws this ad, and clicks inside the
            // SDK view report onAdClick without going through ClickTracker or handleClick.
            setNativeItem(adData)
            render()
            setNativeViewClickListener { this@BaiduNativeAd.listener?.onAdClick(this@BaiduNativeAd, this@BaiduNativeAd.view) }
        }
    }

    /**
     * Any other render value yields null, and attachData's cast then throws.
     */
    override fun getAdView(context: Context?, adRender: Int) = when (adRender) {
        1 -> XNativeView(context)
        else -> null
    }
}
