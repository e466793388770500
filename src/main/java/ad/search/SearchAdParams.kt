/*
 * Builds the "searchad" AdConfig from a Bundle, copying card, count, position, size, title and
 * filter settings into inherited fields.
 */
package ad.search

import android.os.Bundle
import app.ad.config.AdConfig

class SearchAdParams(adKey: String?, sceneId: String?, bundle: Bundle)
    : AdConfig("searchad", adKey, sceneId) {
    /*
     * 搜索广告的配置类
     * */
    init {
        mCardType = bundle.getInt("card_type", 1) //卡片样式
        mAdCount = bundle.getInt("ad_count", 1)// 广告数量
        mFilterDuplication = bundle.getInt("filterDuplication", 0) //是否过滤重复
        // No default is given here, so a missing key yields 0. The same holds for
        // min_show_ad_count, and only_app falls back to false.
        mAdPosType = bundle.getInt("ad_pos_type") //广告的位置类型
        mAdWidth = bundle.getInt("ad_width", 0) //广告的宽度
        mAdHeight = bundle.getInt("ad_height", 0) //广告的高度
        mCardTitle = bundle.getString("card_title") //卡片标题
        isOnlyApp = bundle.getBoolean("only_app") //仅app类广告
        mMinAdShowCount = bundle.getInt("min_show_ad_count")
    }
}
