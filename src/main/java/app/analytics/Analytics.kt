/*
 * Logs each event at info level through DatadogInitializer; logEvent first turns every value into
 * its string.
 */
package app.analytics

import android.util.Log
import logging.DatadogInitializer

/**
 * App events, sent to the Datadog providers.
 */
object Analytics {
    fun track(name: String, params: Map<String, String>) {
        DatadogInitializer.log(Log.INFO, name, params, null)
    }

    fun logEvent(title: String, data: Map<String, Any>) {
        track(title, data.mapValues { it.value.toString() })
    }
}
