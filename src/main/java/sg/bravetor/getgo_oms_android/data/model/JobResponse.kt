/*
 * Models a job as priority, due and status text, plus optional code, tasks, task count and
 * pre-inspection.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class JobResponse (
    val priority: String,
    val due: String,
    val status: String,
    val code: String?,
    val tasks: List<TaskResponse>?,
    val taskCount: Int?,
    val preInspection: InspectionResponse?,
)
