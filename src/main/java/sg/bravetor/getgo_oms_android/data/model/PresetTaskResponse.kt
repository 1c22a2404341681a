/*
 * Preset task decoded via kotlinx.serialization; both flags are required, while description and
 * instructions may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PresetTaskResponse(
    val code: String,
    val description: String?,
    val requireOperatorRemarks: Boolean,
    val requireMediaUpload: Boolean,
    val instructions: String?,
)
