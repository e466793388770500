/*
 * Lazily creates one Handler that posts work to the main looper.
 */
package app.bridge

import android.os.Handler
import android.os.Looper

object MainThread {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
