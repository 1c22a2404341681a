package analytics

import logging.Logger

/** Tracks app events; they go to the debug log. */
fun interface Tracker {
    fun track(event: String, properties: Map<String, Any?>)
}

object Analytics {
    private val logTracker = Tracker { event, properties -> Logger.log("track $event $properties") }

    fun tracker(): Tracker? = logTracker
}

/** Events of the binding to the vehicle service. */
enum class VehicleEvent(val key: String) {
    BindStart("vehicle_service_bind_start"),
    ServiceDisconnected("vehicle_service_disconnected"),
}
