/*
 * Describes a vehicle for kotlinx.serialization decoding; every field except id is nullable, and
 * carParkLots may hold null entries.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VehicleResponse(
    val id: Long,
    val plateNo: String?,
    val color: String?,
    val make: String?,
    val model: String?,
    val address: String?,
    val carParkLots: List<LotResponse?>?,
    val chargingLot: String?,
)
