/*
 * Carries token, session key, device and provider; every field may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

data class TokenDetailsResponse(
    val token: String?,
    val sessionKey: String?,
    val deviceId: String?,
    val provider: String?
)
