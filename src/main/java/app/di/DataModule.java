/*
 * Singleton factory for shared dependencies. provideLocalStore and provideRemoteStore construct a
 * new DefaultCountable or GoEventBusUseCase on every call. provideScope and provideDispatcher
 * return whatever s_2.a (given F_2.D.a()) and d0_2.b hand back.
 */
package app.di;

import R8.CoroutineScope;
import R8.I;
import R8.d0_2;

import androidx.lifecycle.F_2;
import androidx.lifecycle.s_2;

import counter.DefaultCountable;
import counting.Countable;

import eventbus.GoEventBusUseCase;

public final class DataModule {
    public static final DataModule INSTANCE = new DataModule();

    private DataModule() {}

    public final Countable provideLocalStore() {
        return new DefaultCountable();
    }

    public final GoEventBusUseCase provideRemoteStore() {
        return new GoEventBusUseCase();
    }

    public final CoroutineScope provideScope() {
        return s_2.a(F_2.D.a());
    }

    public final I provideDispatcher() {
        return d0_2.b();
    }
}
