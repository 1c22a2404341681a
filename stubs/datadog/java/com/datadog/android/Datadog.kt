// stubs/datadog: stand-in for the Datadog SDK v1, which no reachable registry serves; only what
// app/di/DatadogTracker calls. Its entries go to the device log (log.Logger), not to Datadog's servers.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/** Takes the app's configuration, which the loggers then follow. */
object Datadog {
    var configuration: Configuration? = null
        private set

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
    }
}
