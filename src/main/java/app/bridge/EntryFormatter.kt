/*
 * Turns a key into "key=value", printing "null" for absent keys.
 */
package app.bridge

class EntryFormatter(val values: Map<String, String>) : (String) -> String {
    override fun invoke(key: String): String = "$key="+values[key]
}
