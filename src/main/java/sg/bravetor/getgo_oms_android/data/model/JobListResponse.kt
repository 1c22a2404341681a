/*
 * Models one job list entry, pairing a job with its vehicle and optional availability and booking
 * data.
 */
package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class JobListResponse (
    val id: Long,
    val job: JobResponse,
    val vehicle: VehicleResponse,
    val carAvailability: String?,
    val carAvailabilitySchedule: List<CarScheduleResponse>?,
    val hasOngoingBooking: Boolean?
)
