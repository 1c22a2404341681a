// stubs/datadog (see Datadog.kt): one log entry, as the log event mapper sees it.
package com.datadog.android.log.model

class LogEvent(
    val priority: Int,
    val message: String,
    val throwable: Throwable?,
    val additionalProperties: MutableMap<String, Any?>,
)
