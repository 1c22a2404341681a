package analytics

/**
 * A screen's hook on the app's analytics events (Analytics.register), for instance to add the open
 * job's details to each event.
 */
interface AnalyticsListener {
    fun onEvent(name: String, values: Map<String, Any>)

    fun onEventIgnored(name: String, values: Map<String, Any>)

    fun onEventWithDefaults(name: String, values: Map<String, Any>)

    fun onError(name: String, error: Throwable)
}
