package auth

import datasource.PreferenceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * The stored session as seen by the start screen.
 */
class AuthRepository(private val preferences: PreferenceLocalDataSource) {
    /**
     * The access token stored when the start screen opens ("" when there is no session), after a
     * first "" that stands for the state before the store has been read. A token that the OTP step
     * stores later does not move it: the login screens go on to the terms or the main screen.
     */
    fun authStates(): Flow<String> = preferences.observeAccessToken().take(1).onStart { emit("") }
}
