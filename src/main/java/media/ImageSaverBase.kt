package media

import android.graphics.Bitmap
import android.net.Uri

/** Saves a photo to the device's pictures, in a folder of its own, and gives its address. */
interface ImageSaverBase {
    suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri?
}
