/*
 * Wraps a CameraX LifecycleCameraController for still pictures and video recording.
 * createController must run first, because every other call reads the shared controller field and
 * fails or does nothing while it is null. takePicture runs three steps in order: capture, a
 * downscale with a JPEG round trip, and a timestamp watermark. It reports any exception and
 * returns it as a failed Result. recordVideo exposes one MediaStore recording as a callback flow
 * and keeps the active Recording in a field that stopRecording, a failed finalize and the flow's
 * close all stop or clear.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.provider.MediaStore

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale

import app.analytics.Analytics
import app.date.DateFormatter
import reporting.ErrorReporter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

import java.io.ByteArrayOutputStream

class CameraCapture(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : CameraController {

    /**
     * Holds the active recording, or null when there is none. If it is non-null when recordVideo
     * starts, that call stops it, clears it and fails instead of starting a second one.
     */
    private var recording: Recording? = null

    /**
     * Null until createController runs, and replaced on each later call.
     */
    private var controller: LifecycleCameraController? = null

    /**
     * Each step's output feeds the next, so the watermark is drawn onto the already downscaled
     * image. A capture error or a missing controller ends up as a failed Result rather than a
     * thrown exception.
     */
    override suspend fun takePicture(): Result<CameraMedia> {
        return try {
            var image = captureBitmap()
            image = compressBitmap(bitmap = image)
            image = addWatermark(bitmap = image)

            Result.success(CameraMedia.Picture(image))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Result.failure(e)
        }
    }

    /**
     * Bridges the callback-based CameraX capture to a suspend call. The callbacks run on the main
     * thread executor, and the coroutine resumes with either the rotated bitmap or the capture
     * error.
     */
    private suspend fun captureBitmap(): Bitmap {

        // With no controller, this resumes with a NullPointerException, which takePicture turns
        // into a failed Result.
        return suspendCancellableCoroutine { continuation ->
            controller?.takePicture(
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageCapturedCallback() {

                    override fun onCaptureSuccess(imageProxy: ImageProxy) {
                        super.onCaptureSuccess(imageProxy)

                        // Rotating by the reported rotationDegrees makes the bitmap upright; with
                        // 90 degrees, a landscape frame comes out as portrait with its width and
                        // height swapped.
                        val matrix = Matrix().apply {
                            postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                        }
                        val bitmap = Bitmap.createBitmap(
                            imageProxy.toBitmap(),
                            0,
                            0,
                            imageProxy.width,
                            imageProxy.height,
                            matrix,
                            true
                        )

                        // The proxy is closed only after its pixels have been copied into the new
                        // bitmap.
                        imageProxy.close()
                        continuation.resumeWith(Result.success(bitmap))

                    }

                    override fun onError(exception: ImageCaptureException) {
                        continuation.resumeWith(Result.failure(exception))
                    }

                }) ?: continuation.resumeWith(
                Result.failure(
                    NullPointerException(
                        "Camera controller is null, create camera controller first"
                    )
                )
            )
        }

    }

    /**
     * Scales to a fixed 612 by 816 whatever the input's aspect ratio, then encodes to JPEG at
     * quality 80 and decodes again, so the returned bitmap carries the compression loss. Runs on
     * ioDispatcher.
     */
    private suspend fun compressBitmap(
        bitmap: Bitmap,
        width: Int = 612,
        height: Int = 816,
        compressionFormat: CompressFormat = CompressFormat.JPEG,
        quality: Int = 80
    ): Bitmap {

        return withContext(ioDispatcher) {

            Analytics.logEvent(
                title = "Compress_Image", data = mapOf(
                    "width" to bitmap.width, "height" to bitmap.height
                )
            )

            val scaled = bitmap.scale(width, height)

            val baos = ByteArrayOutputStream()
            scaled.compress(compressionFormat, quality, baos)

            val byteArray = baos.toByteArray()

            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }


    }

    /**
     * Copies the input onto a new bitmap of the same size and draws the current time near the
     * top-left corner, so the caller's bitmap is left unchanged. Runs on ioDispatcher.
     */
    suspend fun addWatermark(
        bitmap: Bitmap
    ): Bitmap {

        return withContext(ioDispatcher) {

            val new = createBitmap(bitmap.width, bitmap.height)

            Analytics.logEvent(title = "CreateWaterMark", data = mapOf("width" to bitmap.width, "height" to bitmap.height))

            val canvas = Canvas(new)
            // Text size grows with the image; for the 612 by 816 output of compressBitmap it is
            // (612 + 816) * 0.02 = 28.56 px.
            val scale = (bitmap.width + bitmap.height) * 0.02f

            val paint = Paint().apply {
                textSize = scale
                color = Color.WHITE
                style = Paint.Style.FILL
            }

            // Black, drawn with a 5 px round-joined stroke so that it shows as an outline around
            // the white fill drawn on top of it.
            val paint1 = Paint().apply {
                textSize = scale
                color = Color.BLACK
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 5f
                strokeJoin = Paint.Join.ROUND
                strokeMiter = 10f
                strokeCap = Paint.Cap.ROUND
            }

            // The pattern gives the date as year-month-day and the time in 24-hour form to the
            // second.
            val waterMark = DateFormatter.INSTANCE.formatCurrentTime("yyyy-MM-dd HH:mm:ss")

            canvas.drawBitmap(bitmap, 0f, 0f, null)
            val text = "yY"
            // The baseline y is the measured width of the sample string plus 15 px, so it moves
            // down as the text size grows.
            val textHeight = paint.measureText(text) + 5 + 10

            // The black outline must be drawn before the white fill; in the other order it would
            // cover the fill.
            canvas.drawText(waterMark, 20f, textHeight, paint1)
            canvas.drawText(waterMark, 20f, textHeight, paint)

            new

        }

    }

    /**
     * Cold flow, so nothing starts until it is collected. It emits CameraEvent values for one
     * recording and ends when a finalize reports an error or the collector cancels. Throwing
     * inside the builder fails the flow for its collector.
     */
    @SuppressLint("MissingPermission")
    override fun recordVideo() = callbackFlow {

        if (recording != null) {
            recording?.stop()
            recording = null
            throw IllegalStateException("Recording already in progress. Stopping previous recording")
        }

        val flow =
            controller ?: throw NullPointerException("Camera controller is null, create camera controller first")

        // The display name is the epoch time in milliseconds followed by .mp4, and the file goes
        // into MediaStore's external video collection.
        val videoName = "${System.currentTimeMillis()}.mp4"

        val contentValue = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoName)
        }

        val outputOptions = MediaStoreOutputOptions
            .Builder(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValue)
            .build()

        // Audio is enabled, and the event lambda runs on the main executor. trySend returns a
        // failure instead of suspending when the channel cannot take an event.
        recording = flow.startRecording(
            outputOptions,
            AudioConfig.create(true),
            ContextCompat.getMainExecutor(context)
        ) { event: VideoRecordEvent? ->

            when (event) {

                is VideoRecordEvent.Finalize -> {
                    // On a failed finalize the recording is closed and cleared before the flow is
                    // closed with the error.
                    if (event.hasError()) {
                        recording?.close()
                        recording = null
                        close(IllegalStateException("Video capture failed : ${event.cause}"))
                    } else {
                        // A successful finalize sends the saved file's MediaStore uri, but the
                        // flow stays open until the collector stops.
                        trySend(
                            CameraEvent.Finished(
                                CameraMedia.Video(
                                    uri = event.outputResults.outputUri
                                )
                            )
                        )
                    }
                }

                is VideoRecordEvent.Status -> {
                    trySend(CameraEvent.Stopped)
                }

                is VideoRecordEvent.Pause -> {
                    recording?.pause()
                    trySend(CameraEvent.Idle)
                }

                is VideoRecordEvent.Resume -> {
                    recording?.resume()
                    trySend(CameraEvent.Recording)
                }
            }
        }

        // Runs when the flow closes or its collector cancels, and stops and clears any recording
        // still held.
        awaitClose {
            recording?.stop()
            recording=null
        }

    }

    /**
     * True whenever the device has a camera flash; turnTorchOff, turnTorchOn and isTorchOn use it to
     * guard torch calls.
     */
    override fun hasFlash(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun getCameraController(): LifecycleCameraController? {
        return controller
    }

    /**
     * Stops and clears the active recording, and does nothing when there is none.
     */
    override fun stopRecording() {
        recording?.stop()
        recording = null
    }

    /**
     * Returns false when the device has no flash or no controller exists, because the null-safe
     * chain then compares null with ON.
     */
    override fun isTorchOn(): Boolean {
        return hasFlash() && controller?.torchState?.value == TorchState.ON
    }

    /**
     * turnTorchOff switches the torch off and turnTorchOn switches it on.
     */
    override fun turnTorchOff() {
        if (hasFlash()) controller?.enableTorch(false)
    }

    override fun turnTorchOn() {
        if (hasFlash()) controller?.enableTorch(true)
    }

    /**
     * Replaces any earlier controller with a back-camera controller that has both image capture
     * and video capture enabled.
     */
    override fun createController() {
        // If the highest quality is unsupported, the fallback tries lower qualities first and
        // otherwise picks one above SD.
        val qualitySelector =
            QualitySelector.from(Quality.HIGHEST, FallbackStrategy.lowerQualityOrHigherThan(Quality.SD))

        controller = LifecycleCameraController(context).apply {
            setEnabledUseCases(
                androidx.camera.view.CameraController.IMAGE_CAPTURE or
                    androidx.camera.view.CameraController.VIDEO_CAPTURE
            )
            setVideoCaptureQualitySelector(qualitySelector)
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }


    }

    companion object

}
