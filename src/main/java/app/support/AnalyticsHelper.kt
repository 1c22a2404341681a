package app.support

import android.util.Log
import logging.DatadogInitializer

/**
 * Writes analytics events to the app's Datadog log entries, under the app's name.
 */
object AnalyticsHelper {
    fun logEvent(appName: String, name: String, params: Map<String, String>) {
        DatadogInitializer.log(Log.INFO, "$appName: $name", params, null)
    }

    fun logEventWithDefaults(appName: String, name: String, params: Map<String, String>) = logEvent(appName, name, params)

    fun logError(appName: String, name: String, params: Map<String, String>, error: Throwable) {
        Logger.error(appName, name, params, error)
    }
}
