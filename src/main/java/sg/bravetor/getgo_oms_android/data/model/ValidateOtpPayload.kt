/*
 * Serializable body nesting an OtpPayload under an app type string.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpPayload(
    val appType : String,
    val data : OtpPayload
)
