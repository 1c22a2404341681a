package app.di;

import eventbus.EventBusUseCase;

public abstract class RemoteStoreProvider implements l8.e_2 {
    /**
     * Delegates to DataModule, so every call yields a new EventBusUseCase.
     */
    public static EventBusUseCase get() {
        return (EventBusUseCase) l8.d_2.c(DataModule.INSTANCE.provideRemoteStore());
    }
}
