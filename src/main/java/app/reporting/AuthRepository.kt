/*
 * Implements the authentication data source by passing each request to the API inside an ApiCaller
 * wrapper; notification-token updates use callApiForResult rather than callApi.
 */
package app.reporting

import fms.api.AuthApi
import datasource.AuthenticationDataSource
import app.support.ApiCaller
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload

internal class AuthRepository(
        private val authService: AuthApi,
        private val dataSourceHelper: ApiCaller
) : AuthenticationDataSource {

    override suspend fun requestSession(token: String) = dataSourceHelper.callApi {
        // The raw token gets its "Bearer " prefix here, so callers pass it without one.
        authService.refreshToken("Bearer $token", mapOf("appType" to "Android"))
    }

    override suspend fun validateOtp(payload: ValidateOtpPayload) = dataSourceHelper.callApi {
        authService.validateOtp(payload)
    }

    override suspend fun updateNotificationToken(token: String) = dataSourceHelper.callApiForResult {
        authService.updateNotificationToken(mapOf("notificationToken" to token))
    }

}
