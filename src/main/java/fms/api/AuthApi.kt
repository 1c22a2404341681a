/*
 * Declares Retrofit suspend endpoints for token refresh, notification token upload and OTP
 * validation. These paths have no leading slash, so Retrofit resolves them relative to the base
 * URL's path.
 */
package fms.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import sg.bravetor.getgo_oms_android.data.model.BaseResponse;
import sg.bravetor.getgo_oms_android.data.model.RefreshTokenResponse;
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload;
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpResponse;

public interface AuthApi {
    /**
     * The caller supplies the Authorization header value for this call.
     */
    @PUT("api/fmstasking/v0/Auth/RefreshToken")
    suspend fun refreshToken(@Header("Authorization") token: String, @Body body: Map<String, String>): BaseResponse<RefreshTokenResponse?>

    @POST("api/fmstasking/v0/User/NotificationToken")
    suspend fun updateNotificationToken(@Body body: Map<String, String>): Unit

    @POST("api/fmstasking/v0/Auth/OTP")
    suspend fun validateOtp(@Body payload: ValidateOtpPayload): BaseResponse<ValidateOtpResponse?>
}
