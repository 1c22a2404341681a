// Stand-in for the phone's camera (README "Stand-ins"): CameraX is the real library, but under
// Robolectric no camera device exists, so CameraX's controller takes its picture here: a frame read
// from an image file, and its torch is a flag. It records a video from that file too, with CameraX's own
// Recording and events: StandInRecorder stands in for the Recorder that a Recording stops, pauses and resumes.
// A test or the phone puts it in place with @Config(shadows = [StandInCamera::class, StandInRecorder::class],
// instrumentedPackages = ["androidx.camera.view", "androidx.camera.video"]) and [StandInCamera.install].
package stubs.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.AudioStats
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@Implements(CameraController::class)
class StandInCamera {
    @RealObject
    private lateinit var controller: CameraController

    private val torch = MutableLiveData(TorchState.OFF)

    /**
     * Records a video from the frame file into the options' MediaStore entry ([Take]) with the controller's
     * Recorder, and makes it the controller's active recording, as CameraX's startRecording does; its events
     * reach [listener] on [executor] through the controller's wrapper, which ends the active recording at Finalize.
     */
    @Implementation
    fun startRecording(options: MediaStoreOutputOptions, audio: AudioConfig, executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        if (audio.audioEnabled) ReflectionHelpers.callInstanceMethod<Unit>(controller, "checkAudioPermissionGranted")
        val events = ReflectionHelpers.callInstanceMethod<Consumer<VideoRecordEvent>>(controller,
            "wrapListenerToDeactivateRecordingOnFinalized", from(Consumer::class.java, listener))
        val recorder = ReflectionHelpers.getField<VideoCapture<Recorder>>(controller, "mVideoCapture").output
        val pending = PendingRecording(ReflectionHelpers.getField(controller, "mAppContext"), recorder, options)
        val recording = ReflectionHelpers.callStaticMethod<Recording>(Recording::class.java, "from",
            from(PendingRecording::class.java, pending), from(Long::class.javaPrimitiveType, ++recordings))
        Shadow.extract<StandInRecorder>(recorder).take = Take(recording, options, audio.audioEnabled, executor, events).apply { start() }
        ReflectionHelpers.callInstanceMethod<Unit>(controller, "setActiveRecording",
            from(Recording::class.java, recording), from(Consumer::class.java, events))
        return recording
    }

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

    /**
     * One recording in progress: the frame file's bytes go into its MediaStore entry once a second while it
     * records, each time with a Status event; CameraX's events are made with its own factories.
     */
    internal class Take(val recording: Recording, private val options: MediaStoreOutputOptions, private val audio: Boolean,
                        private val executor: Executor, private val listener: Consumer<VideoRecordEvent>) {
        private val uri: Uri = options.contentResolver.insert(options.collectionUri, options.contentValues)!!
        private val output = options.contentResolver.openOutputStream(uri)!!
        private val main = Handler(Looper.getMainLooper())
        private var bytes = 0L
        private var recordedNanos = 0L
        private var resumedAt = 0L
        private var paused = false
        private val nextFrame = object : Runnable {
            override fun run() {
                frame.readBytes().let { output.write(it); bytes += it.size }
                deliver("status")
                main.postDelayed(this, FRAME_MS)
            }
        }

        fun start() {
            resumedAt = SystemClock.elapsedRealtimeNanos()
            deliver("start")
            nextFrame.run()
        }

        fun pause() {
            if (!paused) halt().also { deliver("pause") }
        }

        fun resume() {
            if (!paused) return
            paused = false
            resumedAt = SystemClock.elapsedRealtimeNanos()
            deliver("resume")
            main.postDelayed(nextFrame, FRAME_MS)
        }

        /** Ends the recording: the entry is complete, and Finalize carries its uri and [error] (ERROR_NONE after stop or close). */
        fun finish(error: Int, cause: Throwable?) {
            if (!paused) halt()
            output.close()
            val results = from(OutputResults::class.java,
                ReflectionHelpers.callStaticMethod<OutputResults>(OutputResults::class.java, "of", from(Uri::class.java, uri)))
            if (error == VideoRecordEvent.Finalize.ERROR_NONE) deliver("finalize", results)
            else deliver("finalizeWithError", results, from(Int::class.javaPrimitiveType, error), from(Throwable::class.java, cause))
        }

        /** Takes no more frames; the time recorded so far counts. */
        private fun halt() {
            recordedNanos += SystemClock.elapsedRealtimeNanos() - resumedAt
            paused = true
            main.removeCallbacks(nextFrame)
        }

        private fun deliver(factory: String, vararg more: ReflectionHelpers.ClassParameter<*>) {
            val nanos = recordedNanos + if (paused) 0 else SystemClock.elapsedRealtimeNanos() - resumedAt
            val sound = ReflectionHelpers.callStaticMethod<AudioStats>(AudioStats::class.java, "of",
                from(Int::class.javaPrimitiveType, if (audio) AudioStats.AUDIO_STATE_SOURCE_SILENCED else AudioStats.AUDIO_STATE_DISABLED),
                from(Throwable::class.java, null), from(Double::class.javaPrimitiveType, AudioStats.AUDIO_AMPLITUDE_NONE),
                from(Long::class.javaPrimitiveType, 0L))
            val stats = ReflectionHelpers.callStaticMethod<RecordingStats>(RecordingStats::class.java, "of",
                from(Long::class.javaPrimitiveType, nanos), from(Long::class.javaPrimitiveType, bytes), from(AudioStats::class.java, sound))
            val event = ReflectionHelpers.callStaticMethod<VideoRecordEvent>(VideoRecordEvent::class.java, factory,
                from(OutputOptions::class.java, options), from(RecordingStats::class.java, stats), *more)
            executor.execute { listener.accept(event) }
        }
    }

    companion object {
        /** How often a recording takes a frame and reports its status. */
        private const val FRAME_MS = 1000L

        private var recordings = 0L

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

/** CameraX's Recorder, for the recording in progress ([StandInCamera.Take]): what its Recording asks of it. */
@Implements(Recorder::class)
class StandInRecorder {
    internal var take: StandInCamera.Take? = null

    /** A Recording's stop() and close(): the recording ends with Finalize. */
    @Implementation
    fun stop(recording: Recording, error: Int, cause: Throwable?) {
        take?.takeIf { it.recording === recording }?.let { take = null; it.finish(error, cause) }
    }

    @Implementation
    fun pause(recording: Recording) {
        take?.takeIf { it.recording === recording }?.pause()
    }

    @Implementation
    fun resume(recording: Recording) {
        take?.takeIf { it.recording === recording }?.resume()
    }
}
