/*
 * Passes each message and its spread arguments straight to Timber.d.
 */
package app.util.log

import timber.log.Timber

/**
 * Debug logging through Timber; the message is a format string for args.
 */
object DebugLog {
    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }
}
