/*
 * Turns the event bus into two streams for the activity. Update results become a StateFlow that
 * starts at IdleResult. Logout events clear the stored authentication as each one passes through.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.EventBusHelper
import app.support.Logger
import app.update.UpdateResult
import eventbus.GoEventBusUseCase
import repository.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import sg.bravetor.getgo_oms_android.data.model.GlobalEvent

/**
 * MainActivity's state: update results and forced logouts from the event bus; a forced logout
 * clears the stored session, so the start screen shows the phone-number screen.
 */
class MainViewModel(private val eventBus: GoEventBusUseCase, private val authRepository: AuthRepository) : ViewModel() {
    /**
     * The upstream stays subscribed for 5000 ms after the last collector leaves, so a quick
     * resubscribe does not restart it. IdleResult is reported until a result arrives.
     */
    private val updateState = EventBusHelper.toEventBus(eventBus)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UpdateResult.IdleResult)

    fun updateState(): StateFlow<UpdateResult> = updateState

    /**
     * The clearing runs in onEach, so it happens only while this flow is collected, and once for
     * each collector per event.
     */
    fun logoutEvents(): Flow<GlobalEvent.Logout> = eventBus.events.filterIsInstance<GlobalEvent.Logout>()
        .onEach { authRepository.clearAuthentication() }

    fun onActivityStart() {
        Logger.d(TAG, "Main screen started")
    }

    fun onActivityDestroy() {
        Logger.d(TAG, "Main screen destroyed")
    }

    private companion object {
        const val TAG = "MainViewModel"
    }
}
