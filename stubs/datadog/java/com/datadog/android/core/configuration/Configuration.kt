// stubs/datadog (see Datadog.kt): what the SDK is to collect, and the mapper every log entry passes.
package com.datadog.android.core.configuration

import com.datadog.android.event.EventMapper
import com.datadog.android.log.model.LogEvent
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy

class Configuration(
    val logsEnabled: Boolean,
    val interactionsTracked: Boolean,
    val longTaskThresholdMs: Long,
    val viewTrackingStrategy: MixedViewTrackingStrategy?,
    val logEventMapper: EventMapper<LogEvent>?,
) {
    /**
     * tracesEnabled, crashReportsEnabled and rumEnabled are dropped here, unlike the Datadog SDK,
     * which turns those features on or off by them.
     */
    class Builder(
        private val logsEnabled: Boolean,
        tracesEnabled: Boolean,
        crashReportsEnabled: Boolean,
        rumEnabled: Boolean,
    ) {
        private var interactionsTracked = false
        private var longTaskThresholdMs = 0L
        private var viewTrackingStrategy: MixedViewTrackingStrategy? = null
        private var logEventMapper: EventMapper<LogEvent>? = null

        fun trackInteractions(attributesProviders: Array<Any> = emptyArray(), interactionPredicate: Any? = null) =
            apply { interactionsTracked = true }

        fun trackLongTasks(longTaskThresholdMs: Long) = apply { this.longTaskThresholdMs = longTaskThresholdMs }

        fun useViewTrackingStrategy(strategy: MixedViewTrackingStrategy) = apply { viewTrackingStrategy = strategy }

        fun setLogEventMapper(eventMapper: EventMapper<LogEvent>) = apply { logEventMapper = eventMapper }

        fun build() = Configuration(logsEnabled, interactionsTracked, longTaskThresholdMs, viewTrackingStrategy, logEventMapper)
    }
}
