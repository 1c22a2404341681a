/*
 * Serializable record of one inspected area: damage and completion flags, plus an optional media
 * list.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InspectionItemResponse(
    val hasDamage: Boolean,
    val isComplete: Boolean,
    val media: List<MediaItemResponse>?
)
