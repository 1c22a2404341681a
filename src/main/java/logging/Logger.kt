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

    fun logError(tag: String, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        Log.e(tag, if (attributes.isEmpty()) message else "$message $attributes", throwable)
    }
}
