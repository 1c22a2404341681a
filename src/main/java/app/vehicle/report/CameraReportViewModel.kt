/*
 * Drives a camera capture screen through two flows: UI state (captured media, caption, flash,
 * recording, submitting) and capture state (Idle, Busy, Succeeded, Failed). captureOrStop routes a
 * shutter press to a photo, a recording stop, or collecting the recording event flow, whose events
 * update both flows. submitMedia uploads the captured media with the saved reporting argument and
 * caption through whichever submitter init picked by reporting type.
 */
package app.vehicle.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraController
import app.camera.CameraEvent
import app.camera.CameraMedia
import app.support.AppHelper
import reporting.ErrorReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import report.ReportSubmitter
import domain.VehicleReportRepository
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

class CameraReportViewModel(
  val cameraHelper: CameraController,
  private val appHelper: AppHelper,
  private val uploadReportingMediaUseCase: ReportSubmitter,
  private val uploadTaskingMediaUseCase: ReportSubmitter,
  private val vehicleReport: VehicleReportRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Read once in init: if the saved argument's type is Task it becomes the tasking submitter, and
   * a later change to the argument does not switch it back.
   */
  private var currentUploadUseCase: ReportSubmitter = uploadReportingMediaUseCase

  private val _captureState =
    MutableStateFlow<ViewStateEvent>(ViewStateEvent.Idle)
  val captureStateFlow: StateFlow<ViewStateEvent> = _captureState
  val reportingArgument =
    savedStateHandle.getStateFlow<ReportingArgumentModel?>("reportingArgument", null)

  /**
   * Read once at construction and defaults to 0 when the saved state has no value.
   */
  private val imageIndex = savedStateHandle.get<Int>("imageIndex") ?: 0

  private val _uiState =
    MutableStateFlow<CameraViewState>(CameraViewState.initial())
  val uiStateFlow = _uiState

  init {
    // hasFlash is filled in only when a new controller is created here. If a controller already
    // exists, the initial value is kept.
    if (cameraHelper.getCameraController() == null) {
      cameraHelper.createController()
      _uiState.update { prev ->
        prev.copy(hasFlash = cameraHelper.hasFlash())
      }
    }

    val argument = reportingArgument.value
    val is_task = (argument?.reportingType is ReportingType.Task)

    if (is_task) {
      currentUploadUseCase = uploadTaskingMediaUseCase
    }
  }

  /**
   * Suspends for as long as the recording flow is collected. Finished stores its result and
   * returns capture state to Idle, events other than Stopped and Finished are ignored, and any
   * throwable is logged.
   */
  private suspend fun observeCameraEvents() {
    try {
      cameraHelper.recordVideo().collect { state ->
        when (state) {
          CameraEvent.Stopped -> _uiState.update { prev ->
            prev.copy(
              capturedMedia = null, isRecordingVideo = true, isSubmitting = false
            )
          }
          is CameraEvent.Finished -> {
            _captureState.value = ViewStateEvent.Idle
            val res = state.cameraResult
            _uiState.update { prev ->
              prev.copy(
                capturedMedia = res, isRecordingVideo = false, isSubmitting = false
              )
            }
          }
          else -> {}
        }
      }
    } catch (ex: Throwable) {
      AppLogger.error(ex)
      _uiState.update { prev ->
        prev.copy(
          capturedMedia = null, isRecordingVideo = true, isSubmitting = false
        )
      }
    }
  }

  private suspend fun capturePhoto() {
    // takePicture returns a Result. On failure, its exception is reported with the app context,
    // and any earlier capture is cleared.
    val take = cameraHelper.takePicture()
    val captured = take.getOrNull()
    if (captured != null) {
      _uiState.update { it.copy(capturedMedia = captured) }
    } else {
      ErrorReporter.report(
        this@CameraReportViewModel.appHelper.getContext(),
        "Failed to take picture",
        emptyMap(),
        take.exceptionOrNull()
      )
      _uiState.update { it.copy(capturedMedia = null) }
    }
  }

  suspend fun submitMedia(media: CameraMedia?) {
    // With no media nothing is sent: isSubmitting becomes the negation of canSubmit, and capture
    // state is left unchanged.
    if (media == null) {
      _uiState.update { prev ->
        prev.copy(isSubmitting = !prev.canSubmit())
      }
      return
    }

    // cannot submit without args
    _captureState.value = ViewStateEvent.Busy
    // Capture state stays Busy while this suspends. A null argument skips the upload, leaves
    // uploaded null, and ends in Failed.
    val uploaded = reportingArgument.value?.let { value ->
      currentUploadUseCase.submitReport(value, _uiState.value.caption, media, imageIndex)
    }

    if (uploaded == null || uploaded.isFailure) {
      _captureState.value = ViewStateEvent.Failed
    } else {
      // reset caption
      _uiState.update { prev -> prev.copy(caption = "") }
      _captureState.value = ViewStateEvent.Succeeded
    }
  }

  suspend fun captureOrStop(hasFlash: Boolean) {
    when {
      // hasFlash wins, so a photo is taken even while a flow is running.
      hasFlash -> capturePhoto()
      // When neither branch applies, this call suspends until the recording flow completes.
      cameraHelper.getCameraController()?.isRecording == true -> stopVideoRecording()
      else -> observeCameraEvents()
    }
  }

  fun resetCapture() {
    _captureState.value = ViewStateEvent.Idle
  }

  fun saveVehicleReport() {
    AppLogger.debug("CameraSaveVehicleReport: ${vehicleReport.collectReports()}")
    // The save runs in viewModelScope, so this returns before it finishes, and the save is
    // cancelled if the ViewModel is cleared.
    viewModelScope.launch { vehicleReport.saveReport() }
  }

  fun stopVideoRecording() {
    val controller = cameraHelper.getCameraController()
    if (controller != null && controller.isRecording) {
      cameraHelper.stopRecording()
      // Capture state returns to Idle when observeCameraEvents receives the Finished event.
      _captureState.value = ViewStateEvent.Busy
    }
  }

  fun toggleFlash() {
    // The camera reports a torch change only once it has applied it, after this returns, so the
    // flag takes the state asked for.
    val turnOn = !cameraHelper.isTorchOn()
    if (!turnOn) {
      cameraHelper.turnTorchOff()
    } else {
      cameraHelper.turnTorchOn()
    }
    // isFlashOn stays false on a device without a flash, even when turnOn is true.
    _uiState.update { prev ->
      prev.copy(isFlashOn = turnOn && cameraHelper.hasFlash())
    }
  }

  fun setCaption(caption: String) {
    _uiState.update { prev ->
      prev.copy(caption = caption)
    }
  }

  /**
   * Clears media and caption but leaves capture state as it is.
   */
  fun discardCapture() {
    _uiState.update { prev ->
      prev.copy(capturedMedia = null, caption = "")
    }
  }
}
