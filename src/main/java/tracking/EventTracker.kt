package tracking

/** Sends the app's events and errors to a tracking service; initialize() comes first. */
interface EventTracker {
    fun initialize()

    fun logEvent(event: String, value: Map<String, Any?>)

    fun trackEvent(event: String, value: Map<String, Any?>)

    fun logError(event: String, throwable: Throwable?, value: Map<String, Any?>)
}

/** The service a tracker sends to, with what it needs to reach it. */
sealed class TrackerService {
    data class Datadog(val appId: String, val clientToken: String, val environment: String) : TrackerService()
}
