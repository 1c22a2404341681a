package logging

import android.util.Log

/**
 * The app's log sink for Datadog. The Datadog SDK is not on the class path here, so the entries go
 * to the device log under the logger's name once the provider is initialized.
 */
class DatadogLoggerProvider {
    private var initialized = false

    fun initialize() {
        initialized = true
    }

    fun log(priority: Int, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        if (!initialized) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, LOGGER_NAME, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    private companion object {
        const val LOGGER_NAME = "APP_DATADOG_ANDROID_LOGGER"
    }
}
