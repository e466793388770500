/*
 * Answers AdCodeProvider queries: provider is fixed to "baidu", code id comes from the config.
 */
package app.ad.baidu.loader

import app.ad.baidu.config.BaiduAdConfig
import app.ad.model.AdCodeProvider

open class AdConfigSource(val config:BaiduAdConfig): AdCodeProvider{
	override fun getAdProvider(): String  = "baidu"

	override fun getCodeId(): String  = config.codeId
}
