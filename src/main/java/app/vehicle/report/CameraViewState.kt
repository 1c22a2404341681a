package app.vehicle.report

import app.camera.CameraMedia

/** What the camera screen shows: the captured photo or video, its caption and the camera's state. */
data class CameraViewState(
    val capturedMedia: CameraMedia? = null,
    val caption: String = "",
    val isVideo: Boolean = false,
    val isVideoStopped: Boolean = false,
    val isSubmitting: Boolean = false,
    val isFlashAvailable: Boolean = false,
    val isFlashOn: Boolean = false,
) {
    /** Whether a video records: the view model sets it as isVideoStopped (the recorder's status events). */
    val isRecording get() = isVideoStopped

    /** Only captured media is uploaded. */
    fun canSubmit() = capturedMedia != null

    companion object {
        fun initial() = CameraViewState()
    }
}
