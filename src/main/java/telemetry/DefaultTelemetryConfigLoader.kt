package telemetry

import config.TelemetryConfig

/**
 * The app's car connection configuration: no Invers services are configured (the Invers strategy
 * then fails with InvalidConfiguration) and every timeout takes its default.
 */
class DefaultTelemetryConfigLoader(private val config: TelemetryConfig = TelemetryConfig(null, null)) : TelemetryConfigLoader {
    override fun load(): TelemetryConfig = config
}
