package datasource

import kotlinx.coroutines.flow.Flow

/**
 * The session tokens and the date a flexible update was last shown, kept on the device.
 */
interface PreferenceLocalDataSource {
    suspend fun setFlexibleUpdateShownDate(date: String)

    suspend fun getFlexibleUpdateShownDate(): String

    suspend fun clearAuthTokens()

    fun observeAccessToken(): Flow<String>

    fun observeRefreshToken(): Flow<String>

    suspend fun setAccessToken(accessToken: String)

    suspend fun setRefreshToken(refreshToken: String)
}
