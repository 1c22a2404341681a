package auth

import datasource.PreferenceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * The stored session as seen by the start screen.
 */
class AuthRepository(private val preferences: PreferenceLocalDataSource) {
    /**
     * The stored access token ("" when there is no session), after a first "" that stands for the
     * state before the store has been read.
     */
    fun authStates(): Flow<String> = preferences.observeAccessToken().onStart { emit("") }
}
