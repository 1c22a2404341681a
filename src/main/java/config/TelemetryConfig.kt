package config

import car.status.InversBleService

/**
 * Configuration of the connection to the car: the Invers services and characteristics to use,
 * and the scan settings.
 */
data class TelemetryConfig(
    val bleService: InversBleService?,
    val scanConfig: ScanConfig?,
)

/**
 * How long a scan for the car may run, in milliseconds.
 */
data class ScanConfig(
    val timeoutMillis: Long?,
)
