package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

// API Response Models
@Serializable
data class JobDetailResponse(
    val id: Long,
    val job: JobResponse,
    val vehicle: VehicleResponse,
    val bookings: List<BookingResponse>?,
    val isAbleToConnect: Boolean
)
