/*
 * Drives the pre-job inspection screen by exposing a header flow, a per-side summary list and a
 * one-shot action state. The header and side list are derived from the shared
 * VehicleReportRepository's flows and cached with stateIn, so reads of their current values
 * reflect the last emission. User actions (select, save, discard) delegate straight to that
 * repository. startJob runs the submit-then-start sequence and reports its outcome through
 * PreJobUiState, which the screen should reset with clearState after handling.
 */
package app.evnevo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import mapper.ReportMapper
import app.reportissue.model.ReportStatus
import app.reportissue.model.SideReportDetails
import app.repository.JobRepository
import app.repository.ReportingRepository
import text.StringProvider
import app.util.orZero
import domain.VehicleReportRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import ui.model.ReportingUiModel
import ui.model.VehicleSideUiModel

class PreJobViewModel(
    private val stringProvider: StringProvider,
    private val vehicleReport: VehicleReportRepository,
    private val jobRepository: JobRepository,
    vehicleReportRepository: ReportingRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both values come from navigation arguments; isJobOnGoing stays nullable and is compared with
     * true later, so a missing flag behaves like false.
     */
    private val jobId = savedStateHandle.get<Long>("jobId").orZero()
    private val isJobOnGoing = savedStateHandle.get<Boolean>("isJobOnGoing")

    private val header = MutableStateFlow(createHeader())

    /**
     * The title and direction come from the header, while the third flag tracks readyFlow; until
     * the first emission the screen sees createHeader() with the flag false.
     */
    private val side = combine(
        header,
        vehicleReport.readyFlow,
    ) { header, completed ->
        ReportingUiModel(header.reportingTitle, header.reportingDirection, completed)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), createHeader())

    val formFlow = side

    /**
     * Until the repository emits, the list is empty, so hasFailedSide returns false before any
     * data arrives.
     */
    private val report = vehicleReport.combinedFlow.map { sides ->
        sides.map { it.toSideModel() }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val sidesFlow = report

    private val mutable = MutableStateFlow<PreJobUiState>(PreJobUiState.Idle)
    val state: StateFlow<PreJobUiState> = mutable

    init {
        // Marks the shared ReportingRepository as working on a pre-job report as soon as this
        // screen's model is created.
        vehicleReportRepository.setReportingType(ReportingType.PreJob.INSTANCE)
    }

    private fun createHeader(): ReportingUiModel {
        return ReportingUiModel(
            stringProvider.getString(R.string.pre_job_inspection_title),
            stringProvider.getString(R.string.pre_job_inspection_direction),
            false,
        )
    }

    private fun SideReportDetails.toSideModel(): VehicleSideUiModel {
        // A skipped side counts as not reported, a submitted one as reported, anything else as unknown.
        val status = if (this.reportStatus == ReportStatus.SKIP) {
            false
        } else if (this.reportStatus == ReportStatus.SUBMITTED) {
            true
        } else {
            null
        }

        return VehicleSideUiModel(
            ReportMapper.toVehicleSide(side.value),
            this.isInProgress,
            status,
        )
    }

    fun clearState() {
        mutable.value = PreJobUiState.Idle
    }

    fun saveReport() {
        // The collected reports are logged synchronously, before the save coroutine starts.
        Logger.log("saveVehicleReport: ${vehicleReport.collectReports()}")
        viewModelScope.launch {
            vehicleReport.saveReport()
        }
    }

    fun selectSide(vehicleSide: VehicleSide) {
        vehicleReport.selectSide(ReportMapper.toCategory(vehicleSide.id))
    }

    fun discardReport() {
        vehicleReport.reset()
    }

    /**
     * The report is submitted first; a failure there ends as LoadFailed and the job is not
     * touched. For example, a successful submit with isJobOnGoing true ends as Completed without
     * calling startJob.
     */
    fun startJob() {
        viewModelScope.launch {
            mutable.value = PreJobUiState.Loading
            val lResult = vehicleReport.submitReport()
            lResult.exceptionOrNull()?.let {
                mutable.value = PreJobUiState.LoadFailed(it)
                return@launch
            }

            if (isJobOnGoing == true) {
                mutable.value = PreJobUiState.Completed
                return@launch
            }

            // Only a successful start sets Completed; a failed start leaves SubmitFailed carrying
            // the exception.
            val sResult = jobRepository.startJob(jobId)
            sResult.exceptionOrNull()?.let {
                mutable.value = PreJobUiState.SubmitFailed(it)
            }
            if (sResult.isSuccess) {
                mutable.value = PreJobUiState.Completed
            }
        }
    }

    /**
     * Only sides marked SKIP map to reported false, so sides with an unknown (null) status do not
     * count as failed.
     */
    fun hasFailedSide() = report.value.any { it.reported == false }

    suspend fun syncReport() {
        // The report id is assigned before restoreState runs, so the repository is keyed to this
        // job when it restores.
        vehicleReport.reportId = savedStateHandle.get<Long>("jobId").toString()
        vehicleReport.restoreState()
    }
}
