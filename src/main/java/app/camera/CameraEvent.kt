package app.camera

/**
 * The camera events: only Finished carries data, and the others are singletons without equals, so
 * they compare by identity.
 */
sealed class CameraEvent {
    /**
     * The result must be non-null, though the video's own uri may still be null.
     */
    data class Finished(val cameraResult: CameraMedia.Video) : CameraEvent()

    /**
     * Compare this with == or is, because there is no equals override.
     */
    object Stopped : CameraEvent()

    object Recording : CameraEvent()

    object Idle : CameraEvent()
}
