/*
 * Backs the screen for one vehicle side: it shows that side's details and images, tracks a damage
 * flag, and handles photo removal. The side is chosen from the navigation argument and used both
 * for the initial UI state and for reading the stored damage flag. Removal and submission progress
 * go through the status flow as RemoveImageState values, which the screen clears with resetState.
 */
package app.evnevo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mapper.ReportMapper
import app.reportissue.model.ReportStatus
import app.reportissue.model.SideReportDetails
import app.repository.ReportingRepository
import domain.VehicleReportRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

class VehicleReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val vehicleReport: VehicleReportRepository,
    private val vehicleReportRepository: ReportingRepository,
) : ViewModel() {
    val reportingArgument = savedStateHandle.get<ReportingArgumentModel>("reportingArgument")
    /**
     * The argument and its side may be null; the nullable id is passed to toCategory as it is.
     */
    private val selectedSide = ReportMapper.toCategory(reportingArgument?.vehicleSide?.id)
    private val status = MutableStateFlow<RemoveImageState>(RemoveImageState.RemoveImageStateIdle.instance)
    val statusFlow = status

    private val _hasDamage = MutableStateFlow(false)
    val hasDamage = _hasDamage

    /**
     * Before reportsFlow emits, the screen sees the selected side as NOT_STARTED with no images.
     */
    val uiState: StateFlow<SideReportDetails> = vehicleReport.reportsFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SideReportDetails(selectedSide, ReportStatus.NOT_STARTED, false, emptyList())
    )

    // Resolves every image of the current side to its media item.
    val reportFlow = uiState.map { side ->
        side.sideReportImages.map {
            // Each image's mediaId is parsed as a Long to look up its stored report.
            vehicleReportRepository.getReport(it.mediaId.toLong())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // The damage flag starts from the stored value for this side; setDamageStatus changes only
        // the local copy until submitVehicleSide writes it back.
        _hasDamage.value = vehicleReportRepository.hasDamage(selectedSide)
    }

    fun setDamageStatus(value: Boolean) {
        _hasDamage.value = value
    }

    fun submitVehicleSide() {
        // Both states are set in one synchronous call, so a StateFlow collector may see only
        // Confirming.
        status.value = RemoveImageState.RemoveImageStateInProgress.instance
        vehicleReportRepository.setHasDamage(uiState.value.side, _hasDamage.value)
        status.value = RemoveImageState.RemoveImageStateConfirming.instance
    }

    fun deletePhoto(index: Int) {
        viewModelScope.launch {
            status.value = RemoveImageState.RemoveImageStateInProgress.instance
            // The outcome is Failed with the exception, or Removed on success.
            val result = vehicleReport.deletePhoto(index)
            result.exceptionOrNull()?.let {
                status.value = RemoveImageState.RemoveImageStateFailed(it)
            }
            if (result.isSuccess) {
                status.value = RemoveImageState.RemoveImageStateRemoved.instance
            }
        }
    }

    fun resetState() {
        status.value = RemoveImageState.RemoveImageStateIdle.instance
    }

    fun refresh() {
        viewModelScope.launch {
            // Saves in the background without touching the status flow.
            vehicleReport.saveReport()
        }
    }
}
