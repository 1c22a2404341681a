/*
 * Serializable result in which both tokens and the showTC flag may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val showTC : Boolean?
)
