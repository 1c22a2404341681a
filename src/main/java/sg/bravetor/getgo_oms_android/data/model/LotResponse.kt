/*
 * Level with its lot numbers; the list and every entry may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LotResponse(val level: String?, val lotNumbers: List<String?>?)
