// stubs/datadog (see Datadog.kt): how RUM names the app's views: activities and fragments alike.
package com.datadog.android.rum.tracking

class MixedViewTrackingStrategy(
    val trackExtras: Boolean,
    val activityPredicate: Any? = null,
    val supportFragmentPredicate: Any? = null,
    val defaultFragmentPredicate: Any? = null,
)
