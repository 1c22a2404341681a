package reporting

import android.util.Log

/**
 * Reports a caught error that the caller handles itself; the error is written to the log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun report(e: Throwable) {
        Log.e(TAG, e.message ?: e.javaClass.simpleName, e)
    }
}
