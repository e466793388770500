/*
 * Presents a prepared page URL as an ad: StubAdData carries the URL as material, and the listener
 * returned by getAdStyle forwards page click and show events to the listener set by bindView. The
 * provider name "baidu_url" sets it apart from the other wrappers.
 */
package baidu.adapter.ad

import app.ad.baidu.config.BaiduAdConfig
import app.ad.baidu.data.StubAdData
import app.ad.view.PageLoadClient

class BaiduUrlAd(url: String, config: BaiduAdConfig) : BaseAd(config) {
    init {
        material = StubAdData(url)
    }

    override fun getAdStyle(): PageLoadClient.PageLoadListener {
        return object : PageLoadClient.PageLoadListener {
            override fun onClick() {
                // Throws if a page event arrives before bindView has set the
                // listener.
                listener!!.onAdClick(this@BaiduUrlAd, view)
            }

            override fun onShow() {
                listener!!.onAdShow(this@BaiduUrlAd, view)
            }
        }
    }

    override fun getAdProvider(): String {
        return "baidu_url"
    }
}
