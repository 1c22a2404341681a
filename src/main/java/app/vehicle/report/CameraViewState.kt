package app.vehicle.report

import app.camera.CameraMedia

/** What the camera screen shows: the captured photo or video, its caption and the camera's state. */
data class CameraViewState(
    val capturedMedia: CameraMedia? = null,
    val caption: String = "",
    val isRecording: Boolean = false,
    val isVideo: Boolean = false,
    val isVideoStopped: Boolean = false,
    val isSubmitting: Boolean = false,
    val isFlashAvailable: Boolean = false,
    val isFlashOn: Boolean = false,
) {
    /** Only captured media is uploaded. */
    fun canSubmit() = capturedMedia != null

    companion object {
        fun initial() = CameraViewState()
    }
}
