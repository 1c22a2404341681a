package app.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error body of a failed call, decoded by ApiCaller.callApiForResult; code is the HTTP status,
 * set after decoding.
 */
@Serializable
class ApiError(
    @SerialName("error_code") val errorCode: Int? = null,
    @SerialName("error_msg") override val message: String? = null,
) : Throwable() {
    var code: Int = 0
}
