package app.support

import android.util.Log
import logging.DatadogInitializer

/**
 * App log: the device log, and for errors also the Datadog providers.
 */
object Logger {
    fun error(tag: String, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        Log.e(tag, message, throwable)
        DatadogInitializer.log(Log.ERROR, "$tag: $message", attributes, throwable)
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
