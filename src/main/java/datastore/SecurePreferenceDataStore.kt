package datastore

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * The app's private key-value store for its session tokens and update date, kept in the app's own
 * preferences file; each key can be watched.
 */
class SecurePreferenceDataStore(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    suspend fun put(key: String, value: String) = withContext(Dispatchers.IO) {
        preferences.edit().putString(key, value).commit()
        Unit
    }

    suspend fun remove(key: String) = withContext(Dispatchers.IO) {
        preferences.edit().remove(key).commit()
        Unit
    }

    /** The key's value now and after each change; null while unset. */
    fun observe(key: String): Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(prefs.getString(key, null))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.getString(key, null))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    companion object {
        // The file login.AuthRepository reads the access token from for the terms request
        const val FILE_NAME = "LOGIN_SHARED_PREF"
    }
}
