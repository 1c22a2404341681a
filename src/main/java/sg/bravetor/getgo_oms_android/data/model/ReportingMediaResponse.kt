/*
 * Reporting media result decoded via kotlinx.serialization, carrying only a required Long id.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportingMediaResponse(
    val id: Long,
)
