package base

import androidx.lifecycle.LifecycleService
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's services: before a service starts, the application component hands it what it
 * needs (Hilt's generated service base, written by hand).
 */
abstract class BaseLifecycleService : LifecycleService() {
    override fun onCreate() {
        val component = (application as GeneratedComponentManagerHolder).generatedComponent()
        (component as ServiceInjector).inject(this)
        super.onCreate()
    }
}

/** Injects the app's services. */
interface ServiceInjector {
    fun inject(service: BaseLifecycleService)
}
