package app.jobdetail

/**
 * The job detail states the view model sets that have no class in JobDetailUiState or
 * ConnectionState. Singletons, compared by identity like the others.
 */

/** startJob found the pre-job inspection not done: the screen opens it. */
object PreJobRequired : JobDetailUiState

/** The lock state is being read from the car after a connect. */
object CheckingLockState : ConnectionState

/** disconnect() has run, whatever its result. */
object VehicleDisconnected : ConnectionState

/** The end-session check passed and the job's completion was sent. */
object SessionEnded : ConnectionState

/** New connection info arrived; it reconnects the car. */
object ConnectionInfoRefreshed : ConnectionState

/** connect() was asked for while Bluetooth is off. */
object BluetoothDisabled : ConnectionState.Failure(null, 1, null)

/** lock() refused: headlights or ignition are still on. */
object UnsafeToLock : ConnectionState.Failure(null, 1, null)
