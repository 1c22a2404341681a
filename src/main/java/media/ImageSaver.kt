/*
 * Saves a bitmap as a JPEG into the shared image collection through MediaStore, running on the
 * injected dispatcher. It inserts the row first and then writes the bytes into it. If the stream
 * can't be opened or an IOException occurs, the row is deleted. The result is the new item's Uri,
 * or null.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import counting.Countable as CountableConfigInformation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger

class ImageSaver(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val configInformation: CountableConfigInformation,
) : ImageSaverBase {
    override suspend fun saveImage(
        bitmap: Bitmap,
        displayName: String,
        subFolder: String,
        mimeType: String,
    ): Uri? = withContext(dispatcher) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // RELATIVE_PATH is set only when the count reaches the Q level. For example, a count
            // of 29 places the file under Pictures/subFolder, while a lower count leaves the path
            // unset.
            if (configInformation.count() >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + subFolder
                )
            }
        }

        // Returns the inserted row's Uri, or null if insert fails; the row is removed and null is
        // returned when no bytes could be written.
        context.contentResolver.insert(uri, values).also { contentUri ->
            contentUri ?: return@also

            try {
                context.contentResolver.openOutputStream(contentUri).also { output ->
                    output ?: run {
                        context.contentResolver.delete(contentUri, null, null)
                        return@withContext null
                    }
                    // use closes the stream before the Uri is returned; quality 100 is the highest
                    // JPEG quality.
                    output.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                    }
                }
            } catch (e: java.io.IOException) {
                Logger.error(e.message)
                // Deleting the row keeps a half-written entry out of the collection before null is
                // returned.
                context.contentResolver.delete(contentUri, null, null)
                return@withContext null
            }
        }
    }
}
