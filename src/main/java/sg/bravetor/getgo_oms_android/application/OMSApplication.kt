/*
 * Sets up the Hilt application: it starts loading the app config on the injected coroutine scope
 * without waiting for it, then sets up and starts the logging initializer.
 */
package sg.bravetor.getgo_oms_android.application

import base.BaseApplication
import config.AppConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.DatadogInitializer
import logging.DatadogLoggerProvider

@HiltAndroidApp
class OMSApplication : BaseApplication() {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var datadogLoggerProvider: DatadogLoggerProvider
    @Inject lateinit var coroutineScope: CoroutineScope

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so none of them can be read
        // before this call.
        super.onCreate()
        coroutineScope.launch { appConfig.load() }
        initDatadog()
    }

    private fun initDatadog() {
        DatadogInitializer.initialize(listOf(datadogLoggerProvider))
        DatadogInitializer.start()
    }

}
