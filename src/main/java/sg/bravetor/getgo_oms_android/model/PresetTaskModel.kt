/*
 * Describes a preset task code and whether it needs operator remarks or media uploads.
 */
package sg.bravetor.getgo_oms_android.model

data class PresetTaskModel(
    val code: String,
    val description: String?,
    val requireOperatorRemark: Boolean,
    val requireMediaUpload: Boolean,
    val instruction: String?
)
