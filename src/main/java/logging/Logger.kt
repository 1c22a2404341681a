/*
 * Writes debug and error lines under the tag "Logger"; debug is the same as log, and a null error
 * message is logged as empty text.
 */
package logging

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    fun error(e: Throwable) {
        Log.e(TAG, e.message.orEmpty(), e)
    }

    fun debug(message: String) = log(message)
}
