// stubs/datadog (see Datadog.kt): a logger whose entries pass the configuration's log event mapper and
// go to the device log under the logger's name (Datadog's servers can't be reached, so the entries
// meant for them go there too).
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.model.LogEvent

class Logger private constructor(private val name: String, private val enabled: Boolean) {
    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!enabled) return
        val entry = LogEvent(priority, message, throwable, attributes.toMutableMap())
            .let { Datadog.configuration?.logEventMapper?.map(it) ?: it }
        val text = "${entry.message} ${entry.additionalProperties}"
        Log.println(priority, name, if (entry.throwable == null) text else text + "\n" + Log.getStackTraceString(entry.throwable))
    }

    class Builder {
        private var name = "Datadog"
        private var logcatLogsEnabled = false
        private var datadogLogsEnabled = false

        // (no tracer runs here, so there is no trace to bundle with an entry)
        fun setBundleWithTraceEnabled(enabled: Boolean) = this

        fun setDatadogLogsEnabled(enabled: Boolean) = apply { datadogLogsEnabled = enabled }

        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }

        fun setLoggerName(name: String) = apply { this.name = name }

        // (the entries stay on this device, so the network they were sent over adds nothing)
        fun setNetworkInfoEnabled(enabled: Boolean) = this

        fun build() = Logger(name, logcatLogsEnabled || datadogLogsEnabled)
    }
}
