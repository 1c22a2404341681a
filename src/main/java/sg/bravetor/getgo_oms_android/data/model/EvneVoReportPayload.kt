/*
 * Gson-mapped report body pairing a job id with four nullable side flags.
 */
package sg.bravetor.getgo_oms_android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson defaults, null flags are left out of the JSON.
 */
data class EvneVoReportPayload(
    @SerializedName("jobId")        val jobId: String,
    @SerializedName("front")        val front: Boolean?,
    @SerializedName("rear")         val rear: Boolean?,
    @SerializedName("driverSide")   val driverSide: Boolean?,
    @SerializedName("passengerSide") val passengerSide: Boolean?
)
