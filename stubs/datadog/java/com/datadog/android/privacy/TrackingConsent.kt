// stubs/datadog (see Datadog.kt): the user's consent to being tracked.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED }
