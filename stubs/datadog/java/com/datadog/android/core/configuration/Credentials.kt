// stubs/datadog (see Datadog.kt): the client token and the names the app's entries are filed under.
package com.datadog.android.core.configuration

class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
    val serviceName: String? = null,
)
