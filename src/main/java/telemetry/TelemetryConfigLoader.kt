package telemetry

import config.TelemetryConfig

/**
 * Gives the configuration of the connection to the car.
 */
interface TelemetryConfigLoader {
    fun load(): TelemetryConfig
}
