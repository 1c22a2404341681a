package eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide event bus: one part emits an event (a GlobalEvent such as Logout, or an app-update
 * result) and the screens collecting it react.
 */
class GoEventBusUseCase {
    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    suspend fun emit(event: Any) = eventFlow.emit(event)
}
