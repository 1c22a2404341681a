/*
 * Serializable request body pairing free-text remarks with a completion flag.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTaskingPayload(
    val remarks : String,
    val isComplete : Boolean
)
