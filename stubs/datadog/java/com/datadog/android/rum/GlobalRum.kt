// stubs/datadog (see Datadog.kt): holds the app's one RUM monitor.
package com.datadog.android.rum

object GlobalRum {
    var monitor: RumMonitor? = null
        private set

    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor) {
        if (this.monitor == null) this.monitor = monitor
    }
}
