package eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide event bus: update results and global events such as a forced logout.
 */
class GoEventBusUseCase {
    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> = bus

    suspend fun emit(event: Any) {
        bus.emit(event)
    }
}
