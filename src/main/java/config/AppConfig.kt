package config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.bravetor.getgo_oms_android.R

/**
 * The app's settings: the base URL of the fleet backend, from the app's resources.
 */
class AppConfig(private val context: Context) {
    @Volatile
    var baseUrl: String = ""
        private set

    suspend fun load() = withContext(Dispatchers.IO) {
        baseUrl = context.getString(R.string.api_base_url)
    }
}
