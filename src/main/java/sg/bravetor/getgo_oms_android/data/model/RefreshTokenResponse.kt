/*
 * Token pair decoded via kotlinx.serialization; either token may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val accessToken: String?,
    val refreshToken: String?,
)
