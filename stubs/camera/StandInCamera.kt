// Stand-in for the phone's camera (README "Stand-ins"): CameraX is the real library, but under
// Robolectric no camera device exists, so CameraX's controller takes its picture here: a frame read
// from an image file, and its torch is a flag. A test or the phone puts it in place with
// @Config(shadows = [StandInCamera::class], instrumentedPackages = ["androidx.camera.view"]) and [StandInCamera.install].
package stubs.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.CameraController
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf

@Implements(CameraController::class)
class StandInCamera {
    private val torch = MutableLiveData(TorchState.OFF)

    /** Takes a picture: the frame file's image, handed to the callback on the given executor. */
    @Implementation
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        val bitmap = BitmapFactory.decodeFile(frame.path)
        executor.execute { callback.onCaptureSuccess(Frame(bitmap)) }
    }

    /** Turns the torch on or off at once (CameraCapture asks only on a device with a flash). */
    @Implementation
    fun enableTorch(on: Boolean): ListenableFuture<Void> {
        torch.value = if (on) TorchState.ON else TorchState.OFF
        return Futures.immediateFuture(null)
    }

    @Implementation
    fun getTorchState(): LiveData<Int> = torch

    /** One captured frame, upright (no sensor rotation). */
    private class Frame(private val bitmap: Bitmap) : ImageProxy, ImageInfo {
        private var crop = Rect(0, 0, bitmap.width, bitmap.height)

        override fun close() = Unit
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, bitmap.width, bitmap.height) }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = bitmap.height
        override fun getWidth() = bitmap.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = this
        override fun getImage(): Image? = null
        override fun toBitmap() = bitmap
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = System.nanoTime()
        override fun getRotationDegrees() = 0
        override fun getSensorToBufferTransformMatrix() = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }

    companion object {
        /** The image file whose picture the camera takes. */
        @JvmStatic
        lateinit var frame: File

        /** The camera's pictures are [frame]'s image; the device has a flash (FEATURE_CAMERA_FLASH) unless [flash] is false. */
        @JvmStatic
        fun install(context: Context, frame: File, flash: Boolean = true) {
            this.frame = frame
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash)
        }
    }
}
