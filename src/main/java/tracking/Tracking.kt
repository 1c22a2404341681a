package tracking

import logging.Logger

/** Where the app is in its work, for the tracker. */
class TrackerEvent(val name: String) {
    object Service {
        fun create() = TrackerEvent("vehicle_service")
    }
}

/** Records tracker events; they go to the debug log. */
class Tracker {
    fun location(event: TrackerEvent) = Logger.log("location ${event.name}")
}

object TrackerProvider {
    private val tracker = Tracker()

    fun currentTracker(): Tracker? = tracker
}
