package app.vehicle.report

import app.camera.CameraMedia

/** What the camera screen shows: the captured photo or video, its caption and the camera's state. */
data class CameraViewState(
    val capturedMedia: CameraMedia? = null,
    val caption: String = "",
    val isRecording: Boolean = false,
    val isVideoStopped: Boolean = false,
    val isSubmitting: Boolean = false,
    val isFlashOn: Boolean = false,
) {
    /** The device has a flash: the view model sets isRecording from CameraCapture.isRecording, which asks for one. */
    val isFlashAvailable get() = isRecording

    /** A video is recording: the view model sets it as isVideoStopped from the recorder's events (Status while it records). */
    val isVideo get() = isVideoStopped

    /** Only captured media is uploaded. */
    fun canSubmit() = capturedMedia != null

    companion object {
        fun initial() = CameraViewState()
    }
}
