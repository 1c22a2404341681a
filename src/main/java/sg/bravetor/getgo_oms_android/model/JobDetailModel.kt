/*
 * Holds the full detail of one job: its vehicle, car park and lots, bookings, tasks, job and
 * pre-job status, and whether the vehicle can be connected to; platformType defaults to null.
 */
package sg.bravetor.getgo_oms_android.model

import platform.PlatformType

data class JobDetailModel(
    val jobId: Long,
    val jobReferenceId: String,
    val vehicleId: Long,
    val carModel: String,
    val carRegistrationId: String,
    val carParkAddress: String,
    val homeLot: List<LotModel>,
    val chargingLot: String?,
    val dueDate: String,
    val priority: String,
    val bookings: List<BookingModel>,
    val tasks: List<TaskDetailModel>,
    val jobStatus: JobStatus,
    val platformType: PlatformType? = null,
    val preJobStatus: PreJobStatus,
    val isAbleToConnectToVehicle: Boolean
)
