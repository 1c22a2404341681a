package app.vehicle.report

import app.camera.CameraMedia

/** What the camera screen shows: the captured photo or video, its caption and the camera's state. */
data class CameraViewState(
    val capturedMedia: CameraMedia? = null,
    val caption: String = "",
    /** The device has a flash (CameraCapture.hasFlash): the shutter takes photos, else it records videos. */
    val hasFlash: Boolean = false,
    /** A video is recording: set from the recorder's events (Status while it records). */
    val isRecordingVideo: Boolean = false,
    val isSubmitting: Boolean = false,
    val isFlashOn: Boolean = false,
) {
    /** Only captured media is uploaded. */
    fun canSubmit() = capturedMedia != null

    companion object {
        fun initial() = CameraViewState()
    }
}
