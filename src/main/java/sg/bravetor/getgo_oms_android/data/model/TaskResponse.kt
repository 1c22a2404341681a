/*
 * Holds one task decoded from a response: its preset task, priority, remarks, status and media.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskResponse(
    val id: Long,
    val presetTask: PresetTaskResponse,
    val priority: String,
    val plannerRemarks: String?,
    val status: String?,
    val operatorRemarks: String?,
    val media: List<MediaItemResponse>?
)
