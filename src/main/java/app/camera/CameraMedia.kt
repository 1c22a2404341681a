package app.camera

import android.graphics.Bitmap
import android.net.Uri

/**
 * The closed set of captured media is a still Picture or a recorded Video.
 */
sealed class CameraMedia {
    data class Picture(val bitmap: Bitmap) : CameraMedia()

    /**
     * uri may be null: a null uri hashes to 0.
     */
    data class Video(val uri: Uri?) : CameraMedia()
}
