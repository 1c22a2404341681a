package app.auth2

import datasource.AuthenticationDataSource
import datasource.FirebaseDataSource
import datasource.PreferenceLocalDataSource
import repository.AuthRepository
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload

class AuthRepositoryImpl(
        private val preferenceLocalDataSource: PreferenceLocalDataSource,
        private val authenticationDataSource: AuthenticationDataSource,
        private val firebaseDataSource: FirebaseDataSource
    ) : AuthRepository {

    override fun getAccessTokenFlow() = preferenceLocalDataSource.observeAccessToken()

    override fun getRefreshTokenFlow() = preferenceLocalDataSource.observeRefreshToken()

    override suspend fun clearAuthentication() = preferenceLocalDataSource.clearAuthTokens()

    override suspend fun validateOtp(payload: ValidateOtpPayload): Result<Boolean> {
        // map runs only on success, so a failed validation saves no tokens.
        return authenticationDataSource.validateOtp(payload)
            .map { it.run{
                // A missing token is stored as an empty string and overwrites the saved one.
                saveAccessToken(it.accessToken ?: "")
                saveRefreshToken(it.refreshToken ?: "")
                // Client/User still need to accept Term & Condition
                if (it.showTC == true){
                    // This return leaves validateOtp itself through the inline lambdas, so the
                    // notification token is not sent here.
                    return Result.success(true)
                }
                // The device's notification token is sent to the backend; without one nothing is
                // sent, the call's result is ignored, and false is still returned.
                firebaseDataSource.fetchFirebaseToken()?.let {
                    authenticationDataSource.updateNotificationToken(token=it)
                }
                return Result.success(false)
            }}
    }

    override suspend fun refreshSession(token: String): Result<String> {
        return authenticationDataSource.requestSession(token)
            .map { refreshTokenResponse ->
                refreshTokenResponse.run {
                    // A response without an access token stores and returns "".
                    val newAccessToken = accessToken ?: ""
                    saveAccessToken(newAccessToken)
                    saveRefreshToken(refreshToken?: "")
                    newAccessToken
                }
            }
    }

    suspend fun saveAccessToken(token: String) = preferenceLocalDataSource.setAccessToken(token)

    suspend fun saveRefreshToken(token: String) = preferenceLocalDataSource.setRefreshToken(token)

}
