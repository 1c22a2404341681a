/*
 * Serializable inspection result holding an optional item record for each of four vehicle sides.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InspectionResponse(
    val front: InspectionItemResponse?,
    val back: InspectionItemResponse?,
    val passengerSide: InspectionItemResponse?,
    val driverSide: InspectionItemResponse?
)
