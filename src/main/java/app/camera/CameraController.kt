package app.camera

import androidx.camera.view.LifecycleCameraController
import kotlinx.coroutines.flow.Flow

/**
 * The camera port. takePicture suspends for the picture; getCameraController is the CameraX
 * controller the preview shows.
 */
interface CameraController {
    fun turnTorchOff()
    fun turnTorchOn()
    fun stopRecording()
    fun createController()
    fun recordVideo(): Flow<CameraEvent>
    fun getCameraController(): LifecycleCameraController?
    fun isTorchOn(): Boolean
    fun hasFlash(): Boolean
    suspend fun takePicture(): Result<CameraMedia>
}
