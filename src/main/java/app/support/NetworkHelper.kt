/*
 * Keeps a StateFlow of whether the device has internet, first read from the active network's
 * capabilities when the object is built, then kept current by a default-network callback once
 * register runs. Until register is called, observers only ever see the value read at construction.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows whether the device has an internet connection.
 */
class NetworkHelper(context: Context) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val online = MutableStateFlow(isOnlineNow())
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            online.value = true
        }

        override fun onLost(network: Network) {
            online.value = false
        }
    }

    /** Starts following the default network; later calls do nothing. */
    fun register(context: Context) {
        if (registered) return
        registered = true
        // Reads the state again so that any change since construction is caught before the
        // callbacks start.
        online.value = isOnlineNow()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun observeConnectivity(): StateFlow<Boolean> = online

    @Suppress("DEPRECATION")
    private fun isOnlineNow(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // When capabilities are unavailable, the deprecated network info decides, and a null from
        // both gives false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
