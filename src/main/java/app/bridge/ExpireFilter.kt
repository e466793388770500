/*
 * Predicate matching records whose timestamp is strictly before the cutoff.
 */
package app.bridge

class ExpireFilter(val cutoff: Long) : (PkgManager.Record) -> Boolean {
        override fun invoke(item: PkgManager.Record) = item.timestamp < cutoff
    }
