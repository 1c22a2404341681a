/*
 * Suspends a caller until the next Choreographer frame, runs the frame lambda with that frame's
 * timestamp, and resumes with its result or thrown error. Cancelling the wait unregisters the
 * pending callback.
 */
package Q0

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [MonotonicFrameClock] that dispatches frames using a [Choreographer].
 */
private object G_2 : MonotonicFrameClock {

    /**
     * The instance is fetched on the main dispatcher, so this object binds to the main looper's
     * choreographer.
     */
    private val choreographer = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}
