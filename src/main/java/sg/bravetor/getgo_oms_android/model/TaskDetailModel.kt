/*
 * Groups one task's status, remarks, priority, preset definition and attached media into a single
 * record.
 */
package sg.bravetor.getgo_oms_android.model

data class TaskDetailModel(
    val id: Long,
    val status: TaskStatus,
    val operatorRemarks: String,
    val presetTask: PresetTaskModel,
    val priority: String,
    val plannerRemarks: String?,
    val media: List<MediaItemModel>
)
