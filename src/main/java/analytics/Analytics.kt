package analytics

import logging.Logger

/** Tracks app events; they go to the debug log. */
fun interface Tracker {
    fun track(event: String, properties: Map<String, Any?>)
}

object Analytics {
    private val logTracker = Tracker { event, properties -> Logger.log("track $event $properties") }

    private var listener: AnalyticsListener? = null

    /** The open screen's listener: from then on it gets the tracked events. */
    fun register(listener: AnalyticsListener) {
        this.listener = listener
    }

    /** Called when the screen closes: its listener no longer gets the tracked events. */
    fun unregister(listener: AnalyticsListener) {
        if (this.listener === listener) this.listener = null
    }

    fun tracker(): Tracker? = listener?.let { Tracker { event, properties -> it.onEvent(event, properties.filterNotNullValues()) } } ?: logTracker

    private fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

/** Events of the binding to the vehicle service. */
enum class VehicleEvent(val key: String) {
    BindStart("vehicle_service_bind_start"),
    ServiceDisconnected("vehicle_service_disconnected"),
}
