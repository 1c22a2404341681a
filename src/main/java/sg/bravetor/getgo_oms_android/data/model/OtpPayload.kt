/*
 * Serializable body with country code, mobile number and otp strings.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpPayload(val countryCode: String, val mobileNumber: String, val otp: String)
