package logging

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
