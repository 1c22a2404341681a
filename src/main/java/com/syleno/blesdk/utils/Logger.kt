package com.syleno.blesdk.utils

import android.util.Log

/**
 * The SDK's log, written to the Android log under the caller's tag.
 */
class Logger {
    companion object {
        fun d(tag: String?, message: String) {
            Log.d(tag, message)
        }

        fun e(tag: String?, message: String) {
            Log.e(tag, message)
        }
    }
}
