package app.telemetry

/**
 * The vehicle action a telemetry log's error details name, by its code.
 */
enum class TelemetryAction(val code: Int) {
    Connect(1),
    Lock(2),
    Unlock(3),
    EndJob(4),
}
