package repository

import kotlinx.coroutines.flow.Flow
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload

/**
 * The session: its tokens, the one-time-code login and the token refresh.
 */
interface AuthRepository {
    fun getAccessTokenFlow(): Flow<String>

    fun getRefreshTokenFlow(): Flow<String>

    suspend fun clearAuthentication()

    /** Saves the session's tokens; true when the user still has to accept the terms. */
    suspend fun validateOtp(payload: ValidateOtpPayload): Result<Boolean>

    /** Saves and returns a new access token. */
    suspend fun refreshSession(token: String): Result<String>
}
