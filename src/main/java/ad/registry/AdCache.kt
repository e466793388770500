package ad.registry

import ad.core.holder.NativeAdHolder
import app.ad.model.AdController
import java.util.LinkedHashMap

/**
 * Both maps are keyed by Int; LinkedHashMap keeps insertion order when iterated.
 */
object AdCache {

    @JvmField
    var nativeAds: MutableMap<Int, NativeAdHolder> = LinkedHashMap()

    @JvmField
    var adDataMap: MutableMap<Int, AdController> = LinkedHashMap()
}
