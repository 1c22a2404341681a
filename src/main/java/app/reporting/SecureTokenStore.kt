/*
 * Keeps the auth tokens and the flexible-update shown date in a secure preference store under
 * three fixed keys. Token reads are exposed as flows, and the date is read by a single suspend
 * lookup; a missing value becomes an empty string rather than null.
 */
package app.reporting

import datasource.PreferenceLocalDataSource
import datastore.SecurePreferenceDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class SecureTokenStore(
        private val store: SecurePreferenceDataStore
) : PreferenceLocalDataSource {

    override suspend fun setFlexibleUpdateShownDate(date: String) = store.put(FLEXIBLE_UPDATE_SHOWN_DATE, date)

    /**
     * Removes both tokens one after the other; the update date is kept.
     */
    override suspend fun clearAuthTokens() {
        store.remove(AUTH_ACCESS_TOKEN)
        store.remove(AUTH_REFRESH_TOKEN)
    }

    override fun observeRefreshToken() = store.observe(AUTH_REFRESH_TOKEN).map { it ?: "" }

    override fun observeAccessToken() = store.observe(AUTH_ACCESS_TOKEN).map { it ?: "" }

    /**
     * Takes only the first emitted value, so this returns the current date once instead of
     * watching for changes.
     */
    override suspend fun getFlexibleUpdateShownDate() = store.observe(
            FLEXIBLE_UPDATE_SHOWN_DATE
    ).first() ?: ""

    override suspend fun setAccessToken(accessToken: String) = store.put(
            AUTH_ACCESS_TOKEN,
            accessToken
    )

    override suspend fun setRefreshToken(refreshToken: String) = store.put(
            AUTH_REFRESH_TOKEN,
            refreshToken
    )

    companion object {
        private const val FLEXIBLE_UPDATE_SHOWN_DATE = "FLEXIBLE_UPDATE_SHOWN_DATE"
        private const val AUTH_ACCESS_TOKEN = "AUTH_ACCESS_TOKEN"
        private const val AUTH_REFRESH_TOKEN = "AUTH_REFRESH_TOKEN"
    }

}
