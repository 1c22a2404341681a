package app.support

import app.update.UpdateResult
import eventbus.GoEventBusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Views of the event bus.
 */
object EventBusHelper {
    /** The update results on the bus. */
    @JvmStatic
    fun toEventBus(bus: GoEventBusUseCase): Flow<UpdateResult> = bus.events.filterIsInstance<UpdateResult>()
}
