/*
 * A booking's id, its start and end strings and an ongoing flag; decoding fails if any of them is
 * missing.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingResponse(
    val id: Long,
    val start: String,
    val end: String,
    val isOngoing: Boolean,
)
