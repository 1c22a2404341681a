package app.camera

import androidx.camera.view.LifecycleCameraController
import kotlinx.coroutines.flow.Flow

/**
 * The camera port. consumeEvent suspends for the picture; getFlow is the CameraX controller the
 * preview shows.
 */
interface CameraController {
    fun start()
    fun pause()
    fun stop()
    fun release()
    fun getState(): Flow<CameraEvent>
    fun getFlow(): LifecycleCameraController?
    fun isActive(): Boolean
    fun isRecording(): Boolean
    suspend fun consumeEvent(): Result<CameraMedia>
}
