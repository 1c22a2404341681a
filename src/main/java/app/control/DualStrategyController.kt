/*
 * Routes vehicle commands to one of two control strategies chosen at runtime by a settings
 * request. selectStrategy picks the strategy, a fresh reporter and a report mode, and must run
 * before the other commands can succeed. Every command passes through executeWithTimeout, which
 * bounds it by the selected strategy's timeout and turns a timeout or a missing selection into a
 * failed Result.
 */
package app.control

import app.errors.GattError2
import app.reporting.ReportMode
import app.reporting.Reporter
import app.reporting.ReporterFactory
import app.reporting.Status
import settings.SettingsRequest
import car.AuthDetail
import car.CarStats
import kotlinx.coroutines.withTimeoutOrNull

class DualStrategyController(
    private val syleNoStrategy: ControlStrategy,
    private val inversStrategy: ControlStrategy,
    private var reporter: Reporter? = null
) {
    private lateinit var selectedStrategy: ControlStrategy
    /**
     * Used only to describe timeout reports; it is Inverted only after an Invers request.
     */
    private var state: ReportMode = ReportMode.Direct

    fun isStrategySelected() = ::selectedStrategy.isInitialized

    /**
     * Read only after selectStrategy, because the lateinit access throws before then.
     */
    val outputFlow get() = selectedStrategy.connectionStateFlow()

    /**
     * The block returns a non-null Result, so a null from withTimeoutOrNull means a timeout. The
     * catch turns access to an unselected strategy into a failure.
     */
    private suspend fun <T> executeWithTimeout(block: suspend () -> Result<T>): Result<T> {
        return try {
            withTimeoutOrNull(selectedStrategy.getTimeoutMillis()) {
                block()
            } ?: run {
                // With no reporter the timeout goes unreported, but the call still fails.
                reporter?.report(state.describe(Status.Codes.TIMEOUT))
                Result.failure(GattError2.CommandTimeout("Execution time is reaching ${selectedStrategy.getTimeoutMillis()}"))
            }
        } catch (e: UninitializedPropertyAccessException) {
            // No strategy has been selected yet
            Result.failure(e)
        }
    }

    suspend fun runSyleNo() = executeWithTimeout { selectedStrategy.lock() }

    suspend fun pauseStrategy() =
        executeWithTimeout { Result.success(selectedStrategy.disconnect()) }

    suspend fun fetchTrack() = executeWithTimeout { selectedStrategy.ensureAuthenticated() }

    suspend fun stopStrategy() = executeWithTimeout { selectedStrategy.closeConnection() }

    suspend fun cancelStrategy() = executeWithTimeout { selectedStrategy.unlock() }

    suspend fun runWhenActive() =
        when {
            // Without a selection this returns success(CarStats.EMPTY) rather than a failure.
            !isStrategySelected() -> Result.success(CarStats.EMPTY)
            else -> {
                executeWithTimeout {
                    selectedStrategy.readVehicleStats()
                }
            }
        }

    suspend fun selectStrategy(request: SettingsRequest) = run {
        reporter = ReporterFactory.create()
        // Reset first, because only the Invers branch sets the mode.
        state = ReportMode.Direct
        selectedStrategy = when (request) {
            is SettingsRequest.SyleNo -> syleNoStrategy
            is SettingsRequest.Invers -> {
                state = ReportMode.Inverted
                inversStrategy
            }
        }

        // Runs under the newly selected strategy's timeout, and the block's Result is the one from
        // setAuthDetail.
        executeWithTimeout {
            selectedStrategy.init()
            selectedStrategy.setAuthDetail(request.authDetail())
        }
    }


    suspend fun runIfSelected() =
        if (isStrategySelected()) {
            executeWithTimeout {
                Result.success(selectedStrategy.readLockState())
            }
        } else Result.success(null)

    suspend fun calibrate() =
        executeWithTimeout {
            selectedStrategy.checkLockState()
        }

    suspend fun reset() =
        executeWithTimeout {
            selectedStrategy.reconnect()
        }

    suspend fun shutdown() =
        executeWithTimeout {
            selectedStrategy.syncConnectionState()
        }

    /**
     * Wraps the update's return in success, so only a timeout or no selection fails.
     */
    suspend fun applyConfig(auth: AuthDetail) =
        executeWithTimeout {
            Result.success(selectedStrategy.updateAuthDetail(auth))
        }
}
