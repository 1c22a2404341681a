package logging

import android.util.Log
import tracking.EventTracker

/**
 * The app's log sink for Datadog: once the provider is initialized, which initializes the tracker, the
 * entries go to the tracker, errors and entries with a throwable as errors, the others as events.
 */
class DatadogLoggerProvider(private val tracker: EventTracker) {
    private var initialized = false

    fun initialize() {
        tracker.initialize()
        initialized = true
    }

    fun log(priority: Int, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        if (!initialized) return
        if (throwable != null || priority >= Log.ERROR) tracker.logError(message, throwable, attributes)
        else tracker.logEvent(message, attributes)
    }
}
