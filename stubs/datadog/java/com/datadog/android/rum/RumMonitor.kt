// stubs/datadog (see Datadog.kt): the monitor of the user's sessions (RUM); nothing here reports to one.
package com.datadog.android.rum

class RumMonitor private constructor() {
    class Builder {
        fun build() = RumMonitor()
    }
}
