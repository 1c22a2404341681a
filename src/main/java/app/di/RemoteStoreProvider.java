/*
 * Returns a new GoEventBusUseCase from DataModule after passing it through l8.d_2.c.
 */
package app.di;

import eventbus.GoEventBusUseCase;

public abstract class RemoteStoreProvider implements l8.e_2 {
    public static GoEventBusUseCase get() {
        return (GoEventBusUseCase) l8.d_2.c(DataModule.INSTANCE.provideRemoteStore());
    }
}
