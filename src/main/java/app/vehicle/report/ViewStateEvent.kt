package app.vehicle.report

/** The camera screen's upload of what it captured. */
sealed class ViewStateEvent {
    data object Idle : ViewStateEvent()

    /** Uploading, or waiting for a video to finish. */
    data object Busy : ViewStateEvent()

    data object Failed : ViewStateEvent()

    data object Succeeded : ViewStateEvent()
}
