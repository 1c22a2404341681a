package datasource

import sg.bravetor.getgo_oms_android.data.model.RefreshTokenResponse
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpResponse

/**
 * The backend's sign-in calls: one-time code, session refresh and the notification token.
 */
interface AuthenticationDataSource {
    suspend fun requestSession(token: String): Result<RefreshTokenResponse>

    suspend fun validateOtp(payload: ValidateOtpPayload): Result<ValidateOtpResponse>

    suspend fun updateNotificationToken(token: String): Result<Unit>
}
