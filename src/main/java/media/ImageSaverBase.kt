package media

import android.graphics.Bitmap
import android.net.Uri

/**
 * Saves a picture to the device's shared images; the Uri of the saved image, or null when none
 * could be made.
 */
interface ImageSaverBase {
    suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri?
}
