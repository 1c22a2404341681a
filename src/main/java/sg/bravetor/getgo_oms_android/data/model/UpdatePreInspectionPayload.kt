/*
 * Serializable body stating whether damage was found and whether inspection is complete.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePreInspectionPayload(
    val hasDamage: Boolean,
    val isComplete: Boolean
)
