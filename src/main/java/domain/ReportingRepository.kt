package domain

import sg.bravetor.getgo_oms_android.data.model.MediaUploadPayload
import sg.bravetor.getgo_oms_android.data.model.ReportingMediaResponse
import sg.bravetor.getgo_oms_android.data.model.UpdatePreInspectionPayload
import sg.bravetor.getgo_oms_android.data.model.VehicleSide

/**
 * The backend's report calls: media of a job's active report or pre-inspection, a side's flags,
 * and removing an uploaded media.
 */
interface ReportingRepository {
    suspend fun uploadMedia(payload: MediaUploadPayload): Result<ReportingMediaResponse>

    suspend fun updatePreInspection(id: Long, side: VehicleSide, payload: UpdatePreInspectionPayload): Result<Unit>

    suspend fun uploadMediaFallback(payload: MediaUploadPayload): Result<ReportingMediaResponse>

    suspend fun deleteMedia(id: Long): Result<Unit>
}
