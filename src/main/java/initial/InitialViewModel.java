/*
 * Turns an event-bus flow and an auth-state flow into two StateFlows scoped to this ViewModel, so
 * their collection ends when the ViewModel is cleared.
 */
package initial;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.support.EventBusHelper;
import app.update.UpdateResult;

import auth.AuthRepository;
import eventbus.GoEventBusUseCase;

public final class InitialViewModel extends ViewModel {
    private final StateFlow<UpdateResult> goEventState;
    private final StateFlow<String> authState;

    public InitialViewModel(AuthRepository authRepository, GoEventBusUseCase getGoEventBus) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(getGoEventBus, "getGoEventBus");
        // WhileSubscribed with 5000 ms keeps the upstream running for five seconds after the last
        // subscriber leaves, so a brief gap such as a configuration change does not restart it.
        // Until the first event arrives, the value is IdleResult.
        goEventState = FlowKt.stateIn(EventBusHelper.toEventBus(getGoEventBus), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 5000L, 0L, 2, null), UpdateResult.IdleResult.INSTANCE);
        // drop(1) skips the first auth state emitted, so subscribers see the empty-string initial
        // value until a later state arrives.
        authState = FlowKt.stateIn(FlowKt.drop(authRepository.authStates(), 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 5000L, 0L, 2, null), "");
    }

    public final StateFlow<UpdateResult> getGoEventState() {
        return goEventState;
    }

    public final StateFlow<String> getAuthState() {
        return authState;
    }
}
