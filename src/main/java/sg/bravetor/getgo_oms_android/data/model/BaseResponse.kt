/*
 * Wraps a payload of type T with an error code, an error message and a current time; Gson maps the
 * snake_case keys, and every field is nullable.
 */
package sg.bravetor.getgo_oms_android.data.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("error_msg") val errorMessage: String?,
    @SerializedName("data") val data: T?,
    @SerializedName("current_dt") val currentDt: String?,
    @SerializedName("error_code") val errorCode: Int?,
)
