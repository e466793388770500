/*
 * Process-wide mutable registries keyed by Int, holding ad state listeners and ad controllers in
 * insertion order.
 */
package ad.registry

import app.ad.core.base.listener.IAdStateListener
import app.ad.model.AdController
import java.util.LinkedHashMap

object AdCache {

    @JvmField
    var nativeAds: MutableMap<Int, IAdStateListener> = LinkedHashMap()

    @JvmField
    var adDataMap: MutableMap<Int, AdController> = LinkedHashMap()
}
