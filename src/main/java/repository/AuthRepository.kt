package repository

import kotlinx.coroutines.flow.Flow
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload

/**
 * The operator's session: its tokens, signing in with a one-time code and refreshing.
 */
interface AuthRepository {
    fun getAccessTokenFlow(): Flow<String>

    fun getRefreshTokenFlow(): Flow<String>

    suspend fun clearAuthentication()

    suspend fun validateOtp(payload: ValidateOtpPayload): Result<Boolean>

    suspend fun refreshSession(token: String): Result<String>
}
