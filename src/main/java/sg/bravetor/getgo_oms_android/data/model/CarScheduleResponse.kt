/*
 * A car schedule slot as start and end strings, both required when decoding.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CarScheduleResponse(
    val start: String,
    val end: String,
)
