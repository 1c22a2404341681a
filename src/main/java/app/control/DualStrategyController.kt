package app.control

import app.errors.GattError2
import app.reporting.ReportMode
import app.reporting.Reporter
import app.reporting.ReporterFactory
import app.reporting.Status
import app.settings.SettingsRequest
import car.AuthDetail
import car.CarStats
import kotlinx.coroutines.withTimeoutOrNull

class DualStrategyController(
    private val syleNoStrategy: ControlStrategy,
    private val inversStrategy: ControlStrategy,
    private var reporter: Reporter? = null
) {
    private lateinit var selectedStrategy: ControlStrategy
    private var state: ReportMode = ReportMode.Direct

    val isStrategySelected get() = ::selectedStrategy.isInitialized

    /**
     * Throws if no strategy is selected, as it is not wrapped like the commands.
     */
    val outputFlow get() = selectedStrategy.flow()

    /**
     * Every strategy call runs under one timeout taken from the selected strategy. Since
     * timeoutMillis is read inside the try, an unselected controller returns a failed Result
     * instead of throwing.
     */
    private suspend fun <T> executeWithTimeout(block: suspend () -> Result<T>): Result<T> {
        return try {
            withTimeoutOrNull(selectedStrategy.timeoutMillis()) {
                block()
            } ?: run {
                // Null here means only a timeout, because block always yields a non-null Result.
                reporter?.report(state.describe(Status.Codes.TIMEOUT))
                Result.failure(GattError2.CommandTimeout("Execution time is reaching ${selectedStrategy.timeoutMillis()}"))
            }
        } catch (e: UninitializedPropertyAccessException) {
            // No strategy has been selected yet
            Result.failure(e)
        }
    }

    suspend fun runSyleNo() = executeWithTimeout { selectedStrategy.runSyleNo() }

    suspend fun pauseStrategy() =
        executeWithTimeout { Result.success(selectedStrategy.pause()) }

    suspend fun fetchTrack() = executeWithTimeout { selectedStrategy.fetchTrack() }

    suspend fun stopStrategy() = executeWithTimeout { selectedStrategy.stop() }

    suspend fun cancelStrategy() = executeWithTimeout { selectedStrategy.cancel() }

    suspend fun runWhenActive() =
        when {
            // Without a selection this succeeds with CarStats.EMPTY instead of failing.
            !isStrategySelected -> Result.success(CarStats.EMPTY)
            else -> {
                executeWithTimeout {
                    selectedStrategy.runWhenActive()
                }
            }
        }

    suspend fun selectStrategy(request: SettingsRequest) = run {
        // Each selection creates a new reporter, replacing any given to the constructor.
        reporter = ReporterFactory.create()
        selectedStrategy = when (request) {
            is SettingsRequest.SyleNo -> syleNoStrategy
            is SettingsRequest.Inverse -> {
                state = ReportMode.Inverted
                inversStrategy
            }
        }

        // prepare runs before selectWith within one shared timeout, and only the selectWith Result
        // is returned.
        executeWithTimeout {
            selectedStrategy.prepare()
            selectedStrategy.selectWith(request.authDetail())
        }
    }


    /**
     * Succeeds with null when no strategy is selected.
     */
    suspend fun runIfSelected() =
        if (isStrategySelected) {
            executeWithTimeout {
                Result.success(selectedStrategy.runIfSelected())
            }
        } else Result.success(null)

    suspend fun calibrate() =
        executeWithTimeout {
            selectedStrategy.calibrate()
        }

    suspend fun reset() =
        executeWithTimeout {
            selectedStrategy.reset()
        }

    suspend fun shutdown() =
        executeWithTimeout {
            selectedStrategy.shutdown()
        }

    suspend fun applyConfig(auth: AuthDetail) =
        executeWithTimeout {
            Result.success(selectedStrategy.applyConfig(auth))
        }
}
