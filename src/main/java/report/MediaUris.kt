package report

import android.content.Context
import android.net.Uri
import app.camera.CameraMedia
import media.ImageSaverBase
import sg.bravetor.getgo_oms_android.R

/** Where the captured media is: a photo is saved to the app's pictures first, a video is already in a file. */
internal suspend fun CameraMedia.saveToUri(context: Context, imageSaver: ImageSaverBase): Uri? = when (this) {
    is CameraMedia.Picture -> imageSaver.saveImage(bitmap, "${System.currentTimeMillis()}.jpeg", context.getString(R.string.app_name), "image/jpeg")
    is CameraMedia.Video -> uri
    else -> null
}
