package config

import car.status.InversBleService
import kotlinx.serialization.Serializable

/**
 * Configuration of the connection to the car: the Invers services and characteristics to use,
 * the scan settings, how long a car command may take and how long to wait before reading the lock
 * state again.
 */
data class TelemetryConfig(
    val bleService: InversBleService?,
    val scanConfig: ScanConfig?,
    val timeouts: Timeouts? = null,
    val retryDelayMillis: Long = 2000L,
) {
    /** How long the Invers box is given to answer a written command. */
    fun timeoutMillis(): Long = timeouts?.responseMillis ?: 3000L
}

/**
 * How long a scan for the car may run, in milliseconds.
 */
@Serializable
data class ScanConfig(
    val timeoutMillis: Long?,
)

/** How long a whole car call may take (else each strategy's own), and how long the car is given to answer one command. */
@Serializable
data class Timeouts(
    val timeoutMillis: Long? = null,
    val responseMillis: Long? = null,
)
