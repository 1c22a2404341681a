package reporting

import android.content.Context
import android.util.Log

/**
 * Reports a caught error that the caller handles itself; the error is written to the log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun report(e: Throwable) {
        Log.e(TAG, e.message ?: e.javaClass.simpleName, e)
    }

    /** A failure the caller describes, with its attributes and cause when there is one. */
    fun report(context: Context, message: String, attributes: Map<String, Any?>, e: Throwable?) {
        Log.e(TAG, "$message ${context.packageName} $attributes", e)
    }
}
