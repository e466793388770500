/*
 * Pairs a request callback with a Baidu config exposed as AdCodeProvider.
 */
package app.ad.baidu.loader

import app.ad.baidu.config.BaiduAdConfig
import app.ad.core.base.listener.AdRequestCallback

class FeedAdLoader(val listener: AdRequestCallback, config: BaiduAdConfig): AdConfigSource(config)
