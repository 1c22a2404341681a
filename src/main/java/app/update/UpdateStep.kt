package app.update

/**
 * A single suspending update operation.
 */
interface UpdateStep {
    suspend fun run()
}
