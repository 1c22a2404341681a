package com.syleno.blesdk.ctg

import android.content.Context

/**
 * Entry to the SDK: configured once with the app's context, it gives the terminal for a device id.
 */
object BleService {
    private var appContext: Context? = null

    val isConfigured: Boolean get() = appContext != null

    fun configure(context: Context) {
        appContext = context.applicationContext
    }

    fun getTerminal(id: String): BleTerminal =
        BleTerminal(checkNotNull(appContext) { "BleService is not configured" }, id)
}
