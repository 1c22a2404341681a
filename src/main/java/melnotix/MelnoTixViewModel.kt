/*
 * Supplies the damage-reporting screen with state backed by a vehicle report repository. On
 * creation it reads jobId from saved state and sets the reporting type to an active job, while
 * formState holds fixed title and description strings. vehicleSidesFlow maps each
 * SideReportDetails from combinedFlow to a VehicleSideUiModel, and submitEnabledFlow combines that
 * list with the in-progress flag. submitReport sets the repository's report id from jobId before
 * submitting, and selectVehicleSide maps a side id to a category before selecting it.
 */
package melnotix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ReportingRepository
import domain.VehicleReportRepository
import mapper.ReportMapper
import text.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.reportissue.model.ReportStatus
import app.reportissue.model.SideReportDetails
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import ui.model.ReportingUiModel
import ui.model.VehicleSideUiModel

class MelnoTixViewModel(
    private val stringProvider: StringProvider,
    private val vehicleReport: VehicleReportRepository,
    vehicleReportRepository: ReportingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing argument falls back to 0, so the report id later becomes "0".
     */
    val jobId = savedStateHandle.get<Long>("jobId") ?: 0L

    private val formState =
        MutableStateFlow(
            createFormState(),
        )
    val formFlow: StateFlow<ReportingUiModel> = formState

    val vehicleSidesFlow =
        vehicleReport.combinedFlow
            .map { it.map { toUiModel(it) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * For example, with nothing in progress and one side marked SKIP, reported is true and the
     * button is enabled. If every side has another status, the result is false, and false is also
     * the value until both upstreams emit.
     */
    val submitEnabledFlow =
        combine(
            vehicleReport.isInProgressFlow,
            vehicleSidesFlow,
        ) { isInProgress, vehicleSides ->
            isInProgress || vehicleSides.any { it.reported != null }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    init {
        vehicleReportRepository.setReportingType(ReportingType.ActiveJob.INSTANCE)
    }

    private fun createFormState() =
        ReportingUiModel(
            stringProvider.getString(R.string.report_issue_title),
            stringProvider.getString(R.string.report_issue_description),
            false,
        )

    private fun toUiModel(it: SideReportDetails): VehicleSideUiModel {
        val side = ReportMapper.toVehicleSide(it.side.value)
        val reported =
            when (it.reportStatus) {
                // Submitted and skipped sides both count as reported. Any other status gives null
                // rather than false, so the `reported != null` check counts only these two.
                ReportStatus.SUBMITTED -> true
                ReportStatus.SKIP -> true
                else -> null
            }
        return VehicleSideUiModel(side, false, reported)
    }

    suspend fun submitReport() {
        // The id is assigned before the submit call as the decimal string of jobId, for example
        // 42L becomes "42".
        vehicleReport.reportId = jobId.toString()
        vehicleReport.submitReport()
    }

    fun selectVehicleSide(vehicleSide: VehicleSide) {
        vehicleReport.selectSide(ReportMapper.toCategory(vehicleSide.id))
    }
}
