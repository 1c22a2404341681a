package datastore

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * String values in the private preferences file LOGIN_SHARED_PREF, the file that the Volley
 * terms request reads the access token from.
 */
class SecurePreferenceDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("LOGIN_SHARED_PREF", Context.MODE_PRIVATE)

    /** Bumped on every write, so observers read the file again. */
    private val version = MutableStateFlow(0)

    suspend fun put(key: String, value: String) {
        preferences.edit().putString(key, value).commit()
        version.update { it + 1 }
    }

    suspend fun remove(key: String) {
        preferences.edit().remove(key).commit()
        version.update { it + 1 }
    }

    /**
     * The stored value now, then again after each write.
     */
    fun observe(key: String): Flow<String?> = version.map { preferences.getString(key, null) }
}
